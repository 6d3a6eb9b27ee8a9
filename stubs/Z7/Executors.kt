// Bridge: Firebase's executor qualifiers (`Z7.a_2` Background, `b_2` Blocking, `c_2` Lightweight,
// `d_2` UiThread).
package Z7

typealias a_2 = com.google.firebase.annotations.concurrent.Background
typealias b_2 = com.google.firebase.annotations.concurrent.Blocking
typealias c_2 = com.google.firebase.annotations.concurrent.Lightweight
typealias d_2 = com.google.firebase.annotations.concurrent.UiThread
