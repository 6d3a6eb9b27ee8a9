// Bridge: kotlin-reflect's metadata protos (`Nd.Q_2` = ProtoBuf.Type; `Nd.t_2` = ProtoBuf.Class, the
// class proto a deserialized class's annotation loading is handed alongside its container).
package Nd

typealias Q_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
typealias t_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class
