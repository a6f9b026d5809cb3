// Stand-in for the runtime's execution context: what one call of an operation carries along.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String)
