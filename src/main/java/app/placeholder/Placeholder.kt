package app.placeholder

/**
 * Marks a class a view model can create as its repository.
 */
interface Placeholder
