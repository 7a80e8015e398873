@file:JvmName("ResultBox")

package app.util

/**
 * kotlin.Result for the Java callbacks: Java can't build or read Kotlin's inline Result class, so these
 * box a value (or a failure made by ResultKt.createFailure) the way Kotlin lambdas receive it, and read one back.
 */
fun box(value: Any?): Any = Result.success(value)

fun valueOf(result: Any): Any? = (result as Result<*>).getOrNull()

fun failureOf(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
