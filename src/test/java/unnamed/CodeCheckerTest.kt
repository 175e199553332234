/*
 * Checks that CodeChecker reports the first rule a code breaks, in this order: empty, length,
 * case-sensitive prefix, check digit. It reports SUCCESS only when all of them pass.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The local pay-code format: checks run in this order, on the code as typed. */
class CodeCheckerTest {
    @Test
    fun checksRunInOrder() {
        val checker = CodeChecker()
        assertEquals(CodeCheckResult.EMPTY, checker.check(""))
        assertEquals(CodeCheckResult.LENGTH_ERROR, checker.check("XX10"))
        // Twelve valid characters plus a trailing space fail on length, so the code is not trimmed
        // before checking.
        assertEquals(CodeCheckResult.LENGTH_ERROR, checker.check("SM1000000016 "))
        assertEquals(CodeCheckResult.PREFIX_ERROR, checker.check("sm1000000016"))
        assertEquals(CodeCheckResult.CHECK_DIGIT_ERROR, checker.check("SM10000000A6"))
        assertEquals(CodeCheckResult.CHECK_DIGIT_ERROR, checker.check("SM1000000061"))
        assertEquals(CodeCheckResult.SUCCESS, checker.check("SM1000000016"))
        assertEquals(CodeCheckResult.SUCCESS, checker.check("SM9000000019"))
    }
}
