package com.talrimex.self_service.util

/**
 * Split a string by "." or ",".
 *
 * @return list of strings.
 */
internal fun String.splitByDotOrComma(): List<String> = when {
  // "." is checked first, so "1.2,3" gives ["1", "2,3"]. Without either separator, "12" gives
  // ["1", "2"].
  contains(".") -> split(".")
  contains(",") -> split(",")
  else -> toList().map(Char::toString)
}
