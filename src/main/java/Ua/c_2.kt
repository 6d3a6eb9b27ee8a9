package Ua

/** The state of a list screen (C0.DispatchLambda kind 12), handed to its list content. */
interface c_2
