package app.content

/**
 * Kinds of junk entries: 0 app cache, 1 residual files, 2 packages, 3 memory in use.
 */
sealed class ContentKind(val type: Int) {
    object Kind0 : ContentKind(0)
    object Kind1 : ContentKind(1)
    object Kind2 : ContentKind(2)
    object Kind3 : ContentKind(3)
}
