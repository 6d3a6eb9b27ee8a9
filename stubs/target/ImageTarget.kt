// Stand-in: the R8-renamed target of an image callback (`target.ImageTarget`).
package target

interface ImageTarget
