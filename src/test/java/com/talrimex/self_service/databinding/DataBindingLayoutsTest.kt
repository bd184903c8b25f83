package com.talrimex.self_service.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talrimex.self_service.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /** Every layout of the app's binding mapper inflates through DataBindingUtil into its binding. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // An activity, as the layouts that hold fragments need one.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.TelenorTheme_Global)
        val context = controller.create().get()
        val inflater = context.layoutInflater
        val failed = mutableListOf<String>()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            if (com.talrimex.self_service.DataBinderMapperImpl().getLayoutId("layout/${field.name}_0") == 0) continue
            mapped++
            // Their navigation hosts start screens of a signed-in user; the main screen's test inflates them.
            if (field.name in setOf("activity_main", "fragment_home", "fragment_messages")) continue
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, FrameLayout(context), false)
                if (binding == null) failed += "${field.name}: no binding"
            } catch (e: Exception) {
                failed += "${field.name}: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertTrue("118 layouts mapped, was $mapped", mapped == 118)
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
