/*
 * Runs under Robolectric, whose ShadowBuild and shadowed Bluetooth adapter set the values that the
 * probes read. Each probe's detect returns a ProbeResult: either a Value (Text, TextList or Flag)
 * or a Failure carrying a FailureReason. ReportBuilder takes warnings, named probe results and one
 * ReportSource. Its resultFor answers Ready with the JSON only for that same source object,
 * Mismatch for any other, and Pending after clear.
 */
package app

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.bluetooth.AdapterStateProbe
import app.bluetooth.BondedAddressProbe
import app.bluetooth.BondedAliasProbe
import app.device.Abi32Probe
import app.device.Abi64Probe
import app.device.RadioVersionProbe
import app.device.SerialProbe
import app.probe.ProbeResult
import app.probe.ProbeResult.Failure.FailureReason
import app.report.ReportBuilder
import app.report.ReportResult
import app.report.ReportSource
import com.adyen.threeds2.Warning
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class ProbesAndReportTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    /**
     * Each call makes a new object, so two sources reading the same text are still different
     * sources.
     */
    private fun source(value: String) = object : ReportSource {
        override fun read() = value
    }

    @Test
    fun deviceProbesReadTheHostValuesAndTheirFailures() {
        assertEquals(ProbeResult.Value.TextList(android.os.Build.SUPPORTED_64_BIT_ABIS.toList()), Abi64Probe().detect())
        ShadowBuild.setSupported32BitAbis(arrayOf())
        // An empty ABI array fails as NULL_OR_BLANK rather than giving an empty TextList.
        assertEquals(ProbeResult.Failure(FailureReason.NULL_OR_BLANK), Abi32Probe().detect())
        ShadowBuild.setRadioVersion("")
        assertEquals(ProbeResult.Failure(FailureReason.NULL_OR_BLANK), RadioVersionProbe().detect())
        ShadowBuild.setRadioVersion(" ")
        // A single space is returned as it is, so here only the empty version counts as blank.
        assertEquals(ProbeResult.Value.Text(" "), RadioVersionProbe().detect())
        ShadowBuild.setSerial("SER-1")
        assertEquals(ProbeResult.Value.Text("SER-1"), SerialProbe().detect())
    }

    @Test
    fun bluetoothProbesCheckAdapterAndPermission() {
        val probe = AdapterStateProbe(application)
        // Until the shadow enables the adapter, the probe reports false.
        assertEquals(ProbeResult.Value.Flag(false), probe.detect())
        shadowOf(probe.adapter).setEnabled(true)
        assertEquals(ProbeResult.Value.Flag(true), probe.detect())
        assertEquals(ProbeResult.Failure(FailureReason.MISSING_PERMISSION), BondedAddressProbe(application).detect())
        assertEquals(ProbeResult.Failure(FailureReason.MISSING_PERMISSION), BondedAliasProbe(application).detect())
        shadowOf(application).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        // Once BLUETOOTH_CONNECT is granted, the failure changes to NULL_OR_BLANK, so the
        // permission is checked before the value.
        assertEquals(ProbeResult.Failure(FailureReason.NULL_OR_BLANK), BondedAddressProbe(application).detect())
    }

    @Test
    fun reportGroupsValuesAndFailuresForItsSourceOnly() {
        val expected = source("s1")
        val probes = mapOf(
            "abi" to ProbeResult.Value.TextList(listOf("a", "b")),
            "flag" to ProbeResult.Value.Flag(false),
            "radio" to ProbeResult.Failure(FailureReason.MISSING_PERMISSION)
        )
        val builder = ReportBuilder(listOf(Warning("W1"), Warning("W2")), probes, expected)
        val json = (builder.resultFor(expected) as ReportResult.Ready).json
        // Group keys are not asserted; each group is found by what it holds.
        val groups = json.keys().asSequence().map { json.get(it) }.toList()
        val values = groups.filterIsInstance<org.json.JSONObject>().first { it.has("abi") }
        assertEquals(JSONArray(listOf("a", "b")).toString(), values.getJSONArray("abi").toString())
        // getString also reads a boolean value as its text.
        assertEquals("false", values.getString("flag"))
        assertFalse(values.has("radio"))
        val failures = groups.filterIsInstance<org.json.JSONObject>().first { it.has("radio") }
        // A failure is written as its reason's numeric code.
        assertEquals(FailureReason.MISSING_PERMISSION.code, failures.getInt("radio"))
        assertTrue(groups.contains("s1"))
        assertTrue(groups.any { it is JSONArray && it.toString() == "[\"W1\",\"W2\"]" })

        // The same text from another object gives Mismatch, and after clear even the original
        // source gets Pending.
        assertSame(ReportResult.Mismatch, builder.resultFor(source("s1")))
        builder.clear()
        assertSame(ReportResult.Pending, builder.resultFor(expected))
    }

    @Test
    fun reportWithoutProbesOrWarningsHoldsOnlyTheSource() {
        val expected = source("only")
        val json = (ReportBuilder(emptyList(), emptyMap(), expected).resultFor(expected) as ReportResult.Ready).json
        // Only the source is written; empty warnings and probes add no groups.
        assertEquals(1, json.length())
    }
}
