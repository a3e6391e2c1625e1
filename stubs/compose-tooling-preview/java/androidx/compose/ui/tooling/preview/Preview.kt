// Stand-in for androidx.compose.ui:ui-tooling-preview (not on this build's class path): the
// @Preview marker that lets Android Studio render a composable at design time. It has no effect
// when the app runs, here as in the library.
package androidx.compose.ui.tooling.preview

/** Marks a composable function that design tools render as a preview. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview
