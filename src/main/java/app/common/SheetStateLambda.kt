/*
 * Gives the lambda dispatcher a second name in the common package.
 */
package app.common

typealias SheetStateLambda = app.lambda.LambdaDispatcher
