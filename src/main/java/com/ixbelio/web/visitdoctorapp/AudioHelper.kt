/*
 * Looks for a speakerphone among the given devices and selects it on the AudioSwitch; if none is
 * listed, the current selection is left unchanged.
 */
package com.ixbelio.web.visitdoctorapp

import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

class AudioHelper {
    companion object {
        fun selectDevice(audioSwitch: AudioSwitch, devices: List<AudioDevice>) {
            val speakerphone = devices.firstOrNull { it is AudioDevice.Speakerphone }
            speakerphone?.let { audioSwitch.selectDevice(it) }
        }
    }
}
