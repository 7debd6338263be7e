package app.base.mvvm

/** What a view model loads through: a repository. */
interface DataModel
