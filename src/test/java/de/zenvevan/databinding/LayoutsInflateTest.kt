/*
 * Inflates every layout that the generated data binding mapper knows, once in the default
 * configuration and once as a tablet in landscape. The test fails with a list of each layout whose
 * inflation throws or yields no binding, and of each binding field that holds neither a view nor a
 * nested binding. A single HostActivity supplies the themed context and a fragment factory for
 * layouts that embed fragments.
 */
package de.zenvevan.databinding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import de.zenvevan.DataBinderMapperImpl
import de.zenvevan.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /**
     * Hosts the layouts. The fragments that layouts name (nav hosts, maps) need their screens'
     * arguments and are tried by those screens' tests, so a blank fragment stands in for each.
     */
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, so the inflated views resolve the app theme's attributes.
            setTheme(R.style.AppTheme)
            // Installed before super.onCreate, which may already restore fragments through the
            // factory.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
            }
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() = walkAllLayouts()

    /** Tablets in landscape get the sw600dp and land variants of the layouts that have one. */
    @Test
    @Config(qualifiers = "sw600dp-land")
    fun layoutVariantsInflateIntoTheirBindings() = walkAllLayouts()

    private fun walkAllLayouts() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        // Keeps the R.layout fields whose name plus "_0" the mapper turns into a non-zero id,
        // meaning layouts that have a binding.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The lower bound fails the test if the filter matches far fewer layouts than expected.
        assertTrue(layouts.size >= 185)

        val faults = layouts.flatMap { layout ->
            val binding = try {
                DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, layout.getInt(null), FrameLayout(activity), false
                )
            } catch (failure: RuntimeException) {
                // Reports the innermost cause, which is found by following cause links to the end
                // of the chain.
                return@flatMap listOf("${layout.name}: ${generateSequence<Throwable>(failure) { it.cause }.last()}")
            } ?: return@flatMap listOf("${layout.name}: no binding")
            // Walks the binding class and its superclasses up to, but not including,
            // ViewDataBinding. A null field also counts as not bound, because null is neither a
            // View nor a binding.
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                .takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .filter { field -> field.get(binding).let { it !is View && it !is ViewDataBinding } }
                .map { "${layout.name}.${it.name} not bound" }
                .toList()
        }
        // All faults are joined line by line into one message, so a single run lists every broken
        // layout.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }
}
