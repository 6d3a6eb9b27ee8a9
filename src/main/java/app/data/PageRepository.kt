package app.data

/** The receiver of a paged list's retry and refresh requests (paging's UI receiver). */
interface PageRepository
