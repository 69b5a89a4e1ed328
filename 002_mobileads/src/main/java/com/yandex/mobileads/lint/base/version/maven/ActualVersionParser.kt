package com.yandex.mobileads.lint.base.version.maven

import com.android.ide.common.repository.GradleVersion
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.helpers.DefaultHandler

/**
 * Parser for retrieving actual version from Maven metadata.
 */
internal class ActualVersionParser {

    /**
     * Parse XML string and retrieve actual version from it.
     *
     * @param response parsed XML string.
     *
     * @return actual version of the sdk as [GradleVersion].
     */
    fun parseMavenResponse(response: String): GradleVersion? {
        try {
            parserFactory.newSAXParser()
                .parse(InputSource(StringReader(response)), MavenXmlHandler())
        } catch (e: ParserConfigurationException) {
            // ignored
        } catch (e: SAXException) {
            // ignored
        } catch (e: IOException) {
            // ignored
        }

        return actualVersion?.let { GradleVersion.tryParse(it) }
    }

    private inner class MavenXmlHandler : DefaultHandler() {

        override fun startElement(
                uri: String?,
                localName: String?,
                qName: String?,
                attributes: Attributes?
        ) {
            if (LATEST_VERSION_ELEMENT_NAME == qName) {
                actualVersionNode = true
            }
        }

        override fun endElement(uri: String?, localName: String?, qName: String?) {
            if (LATEST_VERSION_ELEMENT_NAME == qName) {
                actualVersionNode = false
            }
        }

        override fun characters(ch: CharArray, start: Int, length: Int) {
            if (actualVersionNode) {
                actualVersion = String(ch, start, length)
            }
        }
    }

    private val parserFactory = SAXParserFactory.newInstance().apply {
        // Metadata comes from the network, so external entities are not resolved.
        runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
    }
    private var actualVersion: String? = null
    private var actualVersionNode = false

    companion object {
        // `latest` tag holds actual version of the sdk.
        const val LATEST_VERSION_ELEMENT_NAME = "latest"
    }
}
