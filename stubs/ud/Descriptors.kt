// Bridge: kotlin-reflect descriptor names: FunctionDescriptor, DeclarationDescriptor
// (`DeclarationDescriptor`), CallableDescriptor, SupertypeLoopChecker and
// findNonGenericClassAcrossDependencies (`ud.v_2.f`).
package ud

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.name.ClassId

object v_2 {
    fun f(module: ModuleDescriptor, classId: ClassId, notFound: NotFoundClasses): ClassDescriptor =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFound)
}
