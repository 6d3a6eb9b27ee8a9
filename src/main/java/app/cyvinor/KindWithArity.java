package app.cyvinor;

import com.google.android.gms.internal.ads.HB;

/**
 * kind must be non-null, because hashCode calls it directly.
 */
public final class KindWithArity {
    public final FunctionKind kind;
    public final int arity;

    public KindWithArity(FunctionKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        if (this.kind != kindWithArity.kind) {
            return false;
        }
        return this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // The hash is kind.hashCode()*31 + arity. Enum hashCode is identity-based, so the value
        // can differ between runs and should not be persisted.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HB.k(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
