// Bridge: `Ed.i`, the one type R8 made of kotlin-reflect's SignaturePropagator and
// JavaPropertyInitializerEvaluator (seen as Any, which holds both).
package Ed

typealias i = Any
