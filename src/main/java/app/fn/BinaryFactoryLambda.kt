package app.fn

import annotations.NeverNull
import functions.TwoArgFunction
import lambdas.ArityLambda
import tuples.Tuples
import tuples.ValuePair

/** Two-argument function that combines its arguments into a pair. */
object BinaryFactoryLambda : ArityLambda<ValuePair<Any, Any>>(2),
    TwoArgFunction<Any?, Any?, ValuePair<Any, Any>> {

    /**
     * Either argument may be null, yet the returned pair itself is never null.
     */
    @NeverNull
    override fun invoke(p1: Any?, p2: Any?): ValuePair<Any, Any> = Tuples.makePair(p1, p2)
}
