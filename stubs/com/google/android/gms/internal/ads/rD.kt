// Bridge: media3's DecoderCounters under its obfuscated name (`rD`, in the gms-ads package by R8
// accident), as TaskRunnable kind 2 uses it.
package com.google.android.gms.internal.ads

typealias rD = androidx.media3.exoplayer.DecoderCounters
