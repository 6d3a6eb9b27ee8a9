// Bridge: okio's ByteString under a renamed name (`bytestring.ByteSequence`).
package bytestring

typealias ByteSequence = okio.ByteString
