package app.cyvinor;

import collections.EmptyCollections;
import collections.ListKt;

import app.ui.screens.Buttons;

import types.TypeConstructorBase;

import storage.StorageHandle;

import descriptors.DescriptorBase;

import java.util.List;

public final class FunctionTypeConstructor extends TypeConstructorBase {
    public FunctionTypeConstructor(StorageHandle storageHandle, DescriptorBase descriptor) {
        super(storageHandle, descriptor);
    }

    // Function and SuspendFunction get a single supertype; the reflection kinds get none
    @Override
    public final List computeSupertypes() {
        // The descriptor must be a FunctionClass, otherwise this cast throws.
        FunctionClass functionClass = (FunctionClass) this.descriptor;
        // This relies on FunctionKind's declaration order. Reordering its constants changes which
        // kinds get a supertype.
        int ordinal = functionClass.kind.ordinal();
        if (ordinal == 0) {
            // Function passes false here, while SuspendFunction below passes true.
            return ListKt.listOf(Buttons.createFunctionClass(functionClass.descriptor, false));
        } else if (ordinal != 1) {
            return EmptyCollections.INSTANCE;
        } else {
            return ListKt.listOf(Buttons.createFunctionClass(functionClass.descriptor, true));
        }
    }
}
