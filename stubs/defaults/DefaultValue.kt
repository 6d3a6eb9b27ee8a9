// Stand-in: the R8-renamed default instance that an instance factory creates (`defaults.DefaultValue`).
package defaults

class DefaultValue
