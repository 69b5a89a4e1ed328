/*
 * Computes the next major or minor version string from a current one. Both public methods pass a
 * segment index into one shared path: drop everything from the first "-" on, split on ".", resolve
 * a negative index from the end, then parse and increment that segment, zero every later segment
 * and rejoin. If there are fewer than three segments, or the chosen segment is not an integer, the
 * input comes back unchanged, suffix included.
 */
package com.yandex.mobileads.lint.base.version.generator

/**
 * Utility class for generating next version based on the current one.
 */
internal class SdkVersionGenerator {

    /**
     * Generates next major version based on current.
     *
     * @param version current version.
     *
     * @return generated version by incrementing major segment.
     */
    fun generateIncrementedMajor(version: String): String {
        return generateVersionWithIncrementedSegment(version, MAJOR_SEGMENT_INDEX)
    }

    /**
     * Generates next minor version of the current version.
     *
     * @param version current version.
     *
     * @return generated version by incrementing minor segment.
     */
    fun generateIncrementedMinor(version: String): String {
        return generateVersionWithIncrementedSegment(version, MINOR_SEGMENT_INDEX)
    }

    private fun generateVersionWithIncrementedSegment(version: String, versionIndex: Int): String {
        val segments = parseVersionSegments(version)
        // The minor index is -2, counted from the end, so for "1.2.3" it resolves to 3 - 2 = 1.
        val segmentIndex = segments.negativeIndexUnwrap(versionIndex)

        // Falling back to the original string keeps any "-" suffix, so major of "a.2.3-rc" returns
        // "a.2.3-rc" as is.
        return parseVersionSegment(segments, segmentIndex)?.inc()?.let { incrementedSegment ->
            generateIncrementedVersion(segments, segmentIndex, incrementedSegment)
        } ?: version
    }

    private fun parseVersionSegments(version: String): List<String> {
        return removeVersionMetadata(version).split(VERSION_SEGMENTS_SEPARATOR)
    }

    private fun removeVersionMetadata(version: String): String {
        // "5.4.0-beta" gives "5.4.0", and a string without "-" stays whole.
        return version.split(VERSION_METADATA_SEPARATOR).first()
    }

    private fun parseVersionSegment(segments: List<String>, segmentIndex: Int): Int? {
        // The three-segment check also stops a negative index reaching the lookup: with one
        // segment the minor index becomes -1, which passes the first test but fails this one.
        return if (segmentIndex < segments.size && SEM_VER_MIN_SEGMENTS_SIZE <= segments.size) {
            segments[segmentIndex].toIntOrNull()
        } else {
            null
        }
    }

    private fun generateIncrementedVersion(
            segments: List<String>,
            segmentIndex: Int,
            incrementedSegment: Int
    ): String {
        return segments.toMutableList().apply {
            this[segmentIndex] = incrementedSegment.toString()
            // Major of "1.2.3" gives "2.0.0", and minor gives "1.3.0".
            for (index in (segmentIndex + 1) until size) {
                this[index] = ZERO_SEGMENT_VALUE
            }
        }.joinToString(VERSION_SEGMENTS_SEPARATOR)
    }

    private fun <T> List<T>.negativeIndexUnwrap(index: Int): Int {
        return if (index >= 0) {
            index
        } else {
            size + index
        }
    }

    private companion object {
        const val SEM_VER_MIN_SEGMENTS_SIZE = 3

        const val MAJOR_SEGMENT_INDEX = 0
        const val MINOR_SEGMENT_INDEX = -2

        const val VERSION_SEGMENTS_SEPARATOR = "."
        const val VERSION_METADATA_SEPARATOR = "-"

        const val ZERO_SEGMENT_VALUE = "0"
    }
}
