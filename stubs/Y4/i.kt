// Bridge: an R8 name of the merged lambda dispatch.DispatchLambda (`Y4.i(x, kind, y)`): kind 27 is
// scrollIntoView's bounds (the given rect, or else the attached node's own bounds), kind 3 hands a
// text to its action.
package Y4

typealias i = dispatch.DispatchLambda
