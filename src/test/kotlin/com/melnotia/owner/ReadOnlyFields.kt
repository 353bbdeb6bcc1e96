package com.melnotia.owner

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.melnotia.driversinquiryapp.JourneyTest

private val editable = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)

/** Presses the read-only field under [label]: such fields open their sheet or picker on a press. */
fun JourneyTest.press(label: Int) {
    waitFor(label)
    compose.waitForIdle()
    val l = compose.onAllNodes(hasText(text(label)) and !editable)[0].fetchSemanticsNode().boundsInRoot
    val fields = compose.onAllNodes(editable)
    val nodes = fields.fetchSemanticsNodes()
    val field = fields[nodes.indices.filter { nodes[it].boundsInRoot.top >= l.bottom - 1 }.minBy { nodes[it].boundsInRoot.top }]
    field.performTouchInput { down(center) }
    compose.waitForIdle()
    field.performTouchInput { up() }
}

/** Presses the read-only field under [label] and picks [item] from the sheet that it opens. */
fun JourneyTest.pick(label: Int, item: String) {
    press(label)
    compose.waitUntil(15_000) { shown(item) }
    compose.waitForIdle()
    compose.onAllNodes(hasText(item) and !editable).onLast().performClick()
    compose.waitUntil(15_000) { compose.onAllNodes(editable and hasText(item)).fetchSemanticsNodes().isNotEmpty() }
    compose.waitForIdle()
}
