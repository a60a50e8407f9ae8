/*
 * Lazily yields the seed value, then each step applied to the previous value, and stops at the
 * first null; each iterator() call starts again from seed.
 */
package sequences

class SeedStepSequence<T : Any>(private val seed: () -> T?, private val step: (T) -> T?) : Sequence<T> {
  override fun iterator(): Iterator<T> = object : Iterator<T> {
    var state: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    var item: T? = null

    fun calcNext() {
      // item!! holds because step runs only after a non-null item was produced.
      item = if (state == -2) seed.invoke() else step.invoke(item!!)
      state = if (item == null) 0 else 1
    }

    override fun next(): T {
      if (state < 0) calcNext()
      if (state == 0) throw NoSuchElementException()
      val r = item as T
      state = -1
      return r
    }

    override fun hasNext(): Boolean {
      if (state < 0) calcNext()
      return state == 1
    }
  }
}
