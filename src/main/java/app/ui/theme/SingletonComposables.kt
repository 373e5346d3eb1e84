package app.ui.theme

/** The palette under the name the list rows import. */
typealias SingletonComposables = AppColors
