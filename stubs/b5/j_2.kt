// Bridge: Coil's ImageLoader (`b5.j_2`).
package b5

typealias j_2 = coil.ImageLoader
