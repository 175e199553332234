package unnamed

/**
 * Local format check of a pay code before any request: "SM", 9 digits and a Luhn check digit over
 * those 9 digits (12 characters). The input is checked as typed.
 */
class CodeChecker {
    fun check(code: String): CodeCheckResult {
        if (code.isEmpty()) return CodeCheckResult.EMPTY
        if (code.length != LENGTH) return CodeCheckResult.LENGTH_ERROR
        if (!code.startsWith(PREFIX)) return CodeCheckResult.PREFIX_ERROR
        val digits = code.substring(PREFIX.length)
        if (!digits.all { it in '0'..'9' }) return CodeCheckResult.CHECK_DIGIT_ERROR
        val body = digits.dropLast(1)
        if (luhnDigit(body) != digits.last() - '0') return CodeCheckResult.CHECK_DIGIT_ERROR
        return CodeCheckResult.SUCCESS
    }

    /** The digit that makes body + digit pass the Luhn check. */
    private fun luhnDigit(body: String): Int {
        var sum = 0
        body.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 0) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return (10 - sum % 10) % 10
    }

    private companion object {
        const val PREFIX = "SM"
        const val LENGTH = 12
    }
}

enum class CodeCheckResult {
    EMPTY,
    LENGTH_ERROR,
    PREFIX_ERROR,
    CHECK_DIGIT_ERROR,
    SUCCESS
}
