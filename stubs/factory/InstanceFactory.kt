// Stand-in: an R8-renamed no-argument instance creator (`factory.InstanceFactory`).
package factory

interface InstanceFactory {
    fun newInstance(): Any?
}
