package ca

/** The state of a list screen (C0.DispatchLambda kind 16), handed to its list content. */
interface b_2
