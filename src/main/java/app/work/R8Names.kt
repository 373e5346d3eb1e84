// Invented names for WorkManager members that the given files call, pointed at the real API.
package app.work

typealias WorkLogger = androidx.work.Logger
