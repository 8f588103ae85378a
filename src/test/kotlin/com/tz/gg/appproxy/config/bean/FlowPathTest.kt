/*
 * Checks that a FlowPath survives Java serialization: a copy read back from the bytes still finds
 * its step and returns it by position.
 */
package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowPathTest {
    @Test
    fun aPathReadBackFromAStreamStillAnswersItsSteps() {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(FlowPath("home", "full", listOf("a"))) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as FlowPath
        assertTrue(copy.containsPath("a"))
        // Steps are numbered from 1, so step 1 is the first list entry, "a".
        assertEquals("a", copy.getStepPath(1))
    }
}
