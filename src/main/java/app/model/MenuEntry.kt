package app.model

/**
 * One feature entry of the result page: the feature tag it opens, its title string, the texts
 * shown under it, its icon and the count it carries (0 when none).
 */
class MenuEntry(
    var id: Int,
    val title: String,
    val titleRes: Int,
    val subtitle: String,
    val description: String,
    val iconRes: Int,
    val order: Int,
)
