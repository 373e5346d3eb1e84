package sections

/** The title of one section of a list (ScreenContentLambda2 kind 6). */
data class SectionHeader(val title: String)
