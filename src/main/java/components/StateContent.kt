package components

/** A content slot that draws one DashboardContent fragment of a state (StateContentLambda). */
typealias StateContent = app.ui.lambdas.StateContentLambda
