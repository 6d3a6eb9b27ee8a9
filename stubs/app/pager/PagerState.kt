// Bridge: accompanist's PagerState under the name app.dispatch3 imports (`app.pager.PagerState`).
package app.pager

typealias PagerState = com.google.accompanist.pager.PagerState
