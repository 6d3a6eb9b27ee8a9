package app.games3;

import com.google.android.gms.internal.ads.HB;

/**
 * Immutable value holder. equals, hashCode and toString all cover the same five fields.
 */
public final class OpenCritic {
    public final long id;
    public final OpenCriticTier tier;
    public final double topCriticAverage;
    public final double criticsRecommended;
    public final int reviewsCount;

    public OpenCritic(long id, OpenCriticTier tier, double topCriticAverage, double criticsRecommended, int reviewsCount) {
        this.id = id;
        this.tier = tier;
        this.topCriticAverage = topCriticAverage;
        this.criticsRecommended = criticsRecommended;
        this.reviewsCount = reviewsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCritic)) {
            return false;
        }
        OpenCritic openCritic = (OpenCritic) obj;
        if (this.id != openCritic.id) {
            return false;
        }
        // The tier is compared by reference, not with equals().
        if (this.tier != openCritic.tier) {
            return false;
        }
        // Double.compare is used instead of == so that two NaN averages count as equal and 0.0
        // differs from -0.0. The same applies to criticsRecommended below.
        if (Double.compare(this.topCriticAverage, openCritic.topCriticAverage) != 0) {
            return false;
        }
        if (Double.compare(this.criticsRecommended, openCritic.criticsRecommended) != 0) {
            return false;
        }
        return this.reviewsCount == openCritic.reviewsCount;
    }

    @Override
    public final int hashCode() {
        int m = Long.hashCode(this.id) * 31;
        OpenCriticTier openCriticTier = this.tier;
        // A null tier hashes as 0, so hashCode tolerates the null that the constructor accepts.
        int hashCode = (m + (openCriticTier == null ? 0 : openCriticTier.hashCode())) * 31;
        int m2 = HB.e(this.topCriticAverage, hashCode, 31);
        return Integer.hashCode(this.reviewsCount) + HB.e(this.criticsRecommended, m2, 31);
    }

    @Override
    public final String toString() {
        OpenCriticTier openCriticTier = this.tier;
        double d = this.topCriticAverage;
        double d2 = this.criticsRecommended;
        int i = this.reviewsCount;
        StringBuilder sb = new StringBuilder("OpenCritic(id=");
        sb.append(this.id);
        sb.append(", tier=");
        sb.append(openCriticTier);
        sb.append(", topCriticAverage=");
        sb.append(d);
        sb.append(", criticsRecommended=");
        sb.append(d2);
        sb.append(", reviewsCount=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
