// Bridge: OkHttp's RealConnection (`connection.PooledConnection`); its handshake as a property is in
// stubs/app/dispatch/TaggedLambdaCalls.kt.
package connection

typealias PooledConnection = okhttp3.internal.connection.RealConnection
