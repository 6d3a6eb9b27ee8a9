// Bridge: kotlin-reflect descriptor names: FunctionDescriptor (`ud.t_2`), DeclarationDescriptor
// (`ud.k_2`), CallableDescriptor (`ud.b_2`), SupertypeLoopChecker (`ud.N_2`) and
// findNonGenericClassAcrossDependencies (`ud.v_2.f`).
package ud

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias N_2 = kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker

object v_2 {
    fun f(module: ModuleDescriptor, classId: ClassId, notFound: NotFoundClasses): ClassDescriptor =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFound)
}
