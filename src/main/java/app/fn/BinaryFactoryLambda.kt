package app.fn

import org.jetbrains.annotations.NotNull
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.to
import kotlin.Pair

/** Two-argument function that combines its arguments into a pair. */
object BinaryFactoryLambda : Lambda<Pair<Any?, Any?>>(2),
    Function2<Any?, Any?, Pair<Any?, Any?>> {

    /**
     * Either argument may be null, yet the returned pair itself is never null.
     */
    @NotNull
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> = p1 to p2
}
