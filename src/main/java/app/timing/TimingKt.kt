/*
 * Both helpers run a block and return elapsed System.nanoTime time in milliseconds, for example
 * 2,500,000 ns gives 2.5.
 */
package app.timing

inline fun <T> measureTimedValue(code: () -> T): Pair<T, Double> {
    val start = System.nanoTime()
    val result = code()
    val duration = (System.nanoTime() - start).toDouble()/1000000
    return Pair(result,duration)
}

inline fun measureTime(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    val duration = (System.nanoTime() - start).toDouble()/1000000

    return duration
}
