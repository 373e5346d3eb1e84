/*
 * Single-argument transform picked by opcode: opcodes 0, 1 and 3 return ids, 2 returns its string
 * unchanged, and any opcode above 4 hands an app summary to DigestWorker.
 */
package app.keyword.alerts

import com.melrorex.app.data.local.entity.KeywordAlertEntity
import com.melrorex.app.worker.DigestWorker
import app.notification.model.CapturedNotification
import notification.summary.AppSummary
import timeline.TimelineItem

// Single-argument transforms (list keys, hex formatting, digest lines), chosen by opcode.
internal class KeywordAlertsMapper(private val opcode: Int) : (Any) -> Any {
    override operator fun invoke(input: Any): Any {
        return when (opcode) {
            0 -> (input as KeywordAlertEntity).id
            1 -> (input as CapturedNotification).id
            2 -> input as String
            3 -> (input as TimelineItem).notification.id
            // Negative bytes print unsigned, so -1 becomes ff and 10 becomes 0a.
            4 -> "%02x".format(input as Byte)
            else -> DigestWorker.formatSummaryLine(input as AppSummary)
        }
    }
}
