// Stand-in: dagger's Preconditions.checkNotNullFromProvides (`support.NullChecks.checkProvided`);
// dagger is not on the classpath.
package support

object NullChecks {
    fun <T> checkProvided(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
