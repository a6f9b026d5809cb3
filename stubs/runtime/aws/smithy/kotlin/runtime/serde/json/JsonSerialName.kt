// Stand-in for the runtime's JSON field name trait.
package aws.smithy.kotlin.runtime.serde.json

data class JsonSerialName(val name: String)
