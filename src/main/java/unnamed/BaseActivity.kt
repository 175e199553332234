package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities: each starts in the language picked in the settings.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        LanguageManager.applySaved(this)
        super.onCreate(savedInstanceState)
    }
}
