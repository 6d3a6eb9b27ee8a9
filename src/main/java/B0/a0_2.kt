package B0

typealias a0_2 = app.lambda.LambdaDispatcher
