/*
 * Models a closed set of known string values as singleton objects, with SdkUnknown carrying any
 * other string so parsing never fails.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

public sealed class RedisAuthTypeValue {
  public abstract val value: String

  public object AuthRole : aws.sdk.kotlin.services.databasemigrationservice.model.RedisAuthTypeValue() {
    override val value: kotlin.String = "auth-role"
    override fun toString(): kotlin.String = value
  }
  public object AuthToken : aws.sdk.kotlin.services.databasemigrationservice.model.RedisAuthTypeValue() {
    override val value: kotlin.String = "auth-token"
    override fun toString(): kotlin.String = value
  }
  public object None : aws.sdk.kotlin.services.databasemigrationservice.model.RedisAuthTypeValue() {
    override val value: kotlin.String = "none"
    override fun toString(): kotlin.String = value
  }
  /**
   * A data class, so two SdkUnknown values wrapping the same string are equal; toString returns
   * the raw string, so the value round-trips unchanged.
   */
  public data class SdkUnknown(override val value: String) : RedisAuthTypeValue() {
    override fun toString(): String = value
  }

  public companion object {
    public fun fromValue(str: String): aws.sdk.kotlin.services.databasemigrationservice.model.RedisAuthTypeValue {
      // Matching is exact and case-sensitive: "None" becomes SdkUnknown("None"), not None.
      return when (str) {
        "none" -> None
        "auth-token" -> AuthToken
        "auth-role" -> AuthRole
        else -> SdkUnknown(str)
      }
    }

    /**
     * Lists only the three known values; SdkUnknown never appears here.
     */
    public fun values(): List<RedisAuthTypeValue> = listOf(
        AuthRole,
        AuthToken,
        None
    )
  }
}
