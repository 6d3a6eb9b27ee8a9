package app.cyvinor;

import names.ClassIdentifier;
import names.SimpleName;

import shared.FunctionKindLookup;

import builtins.BuiltinPackages;

public enum FunctionKind {
    /**
     * The declaration order is significant: FunctionTypeConstructor picks supertypes by ordinal, 0
     * for Function and 1 for SuspendFunction.
     */
    Function(BuiltinPackages.functionsPackage, "Function"),
    SuspendFunction(BuiltinPackages.coroutinesPackage, "SuspendFunction"),
    KFunction(BuiltinPackages.reflectPackage, "KFunction"),
    KSuspendFunction(BuiltinPackages.reflectPackage, "KSuspendFunction");

    public static final FunctionKindLookup CACHE = new FunctionKindLookup(20);
    public final ClassIdentifier classId;
    public final String simpleName;

    FunctionKind(ClassIdentifier classId, String simpleName) {
        this.classId = classId;
        this.simpleName = simpleName;
    }

    public final SimpleName nameWithArity(int arity) {
        // The arity is appended as decimal, so Function with arity 2 gives "Function2".
        return SimpleName.of(this.simpleName + arity);
    }
}
