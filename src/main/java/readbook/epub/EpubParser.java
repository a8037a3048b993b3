/*
 * Reads an EPUB zip fully into memory as UTF-8 strings, follows container.xml to the OPF package
 * file, and uses its manifest and spine to extract chapters in reading order. Navigation metadata
 * comes from the EPUB3 nav document when the manifest marks one, otherwise from the NCX, while the
 * table-of-contents tree is always built from the NCX alone. Each spine document with a text media
 * type is parsed into a DOM and given a title and id from nav metadata or its own markup. A
 * leading heading that repeats the title is removed, and the rest is split into text blocks that
 * are joined into plain content. resolvePath turns every href into a zip-root path, so manifest
 * hrefs, nav keys and entry names can be compared as plain strings.
 */
package readbook.epub;

import android.text.Html;
import android.text.TextUtils;

import com.syremex.base.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Holds no per-book state: each parse call builds its own maps, so an instance can be reused for
 * several files one after another.
 */
public class EpubParser {
    /**
     * 视为独立结构块处理的块级标签。
     * 这些标签会被提取成独立的 ParsedEpubTextBlock。
     */
    private static final List<String> BLOCK_TAGS = Arrays.asList(
            "p", "div", "li", "blockquote", "pre", "h1", "h2", "h3", "h4", "h5", "h6");

    /**
     * 解析 EPUB 文件，提取可用于阅读器使用的结构化数据。
     *
     * @param epubFile EPUB 文件
     * @return 包含书名、目录和章节内容的解析结果
     * @throws Exception 当容器、OPF 或文档内容无法解析时抛出
     */
    public ParsedEpubBook parse(File epubFile) throws Exception {
        // Opened before the try, so if the constructor throws there is nothing to close; once
        // opened, the finally block closes it on every exit path.
        ZipFile zipFile = new ZipFile(epubFile);
        try {
            // Every non-directory entry, binary ones included, is decoded into memory here; the
            // code below reads only container.xml, the OPF, the navigation file and the spine
            // documents.
            Map<String, String> entries = readEntries(zipFile);
            // If container.xml is absent, the null content reaches parseXml, whose StringReader
            // throws, so the whole parse fails.
            String opfPath = parseContainer(entries.get("META-INF/container.xml"));
            String opfContent = entries.get(opfPath);
            if (TextUtils.isEmpty(opfContent)) {
                throw new IllegalStateException("opf not found");
            }
            // opfDir keeps its trailing slash so it can be prefixed directly: "OEBPS/content.opf"
            // gives "OEBPS/", and an OPF at the zip root gives "", leaving hrefs unchanged.
            String opfDir = "";
            int index = opfPath.lastIndexOf('/');
            if (index >= 0) {
                opfDir = opfPath.substring(0, index + 1);
            }

            Document opfDocument = parseXml(opfContent);
            ParsedEpubBook book = new ParsedEpubBook();
            // The parser is not namespace-aware, so the prefixed name must match literally; OPFs
            // that write a bare title element are caught by the fallback.
            String bookTitle = findFirstText(opfDocument, "dc:title");
            book.setTitle(
                    TextUtils.isEmpty(bookTitle) ? findFirstText(opfDocument, "title") : bookTitle);
            Map<String, ManifestItem> manifest = parseManifest(opfDocument, opfDir);
            List<String> spine = parseSpine(opfDocument);
            // Keys are fragment-free zip-root paths, the same form as manifest hrefs, so spine
            // items can be looked up directly.
            LinkedHashMap<String, NavPointMeta> navMetaMap = parseNavMeta(entries, manifest, opfDir);
            // Only the NCX feeds the tree, so a book with just an EPUB3 nav document gets an empty
            // tocItems list.
            book.getTocItems().addAll(parseTocTree(entries, manifest, opfDir));

            // Spine order decides chapter order; idrefs missing from the manifest and non-text
            // media types are skipped.
            for (String idref : spine) {
                ManifestItem item = manifest.get(idref);
                if (item == null || !isTextResource(item.mediaType)) {
                    continue;
                }
                String htmlContent = entries.get(item.href);
                if (TextUtils.isEmpty(htmlContent)) {
                    continue;
                }
                // Not caught here: a chapter that is not well-formed XML throws out of parse and
                // the whole book fails.
                Document chapterDocument = parseXml(htmlContent);
                ParsedEpubChapter chapter = new ParsedEpubChapter();
                chapter.setHref(item.href);
                chapter.setTitle(
                        resolveTitle(navMetaMap, item.href, htmlContent, chapterDocument));
                chapter.setChapterId(resolveChapterId(navMetaMap, item.href, chapterDocument));
                // Must run before parseTextBlocks, because removeFirstHeadingIfNeed may delete
                // this same heading from the DOM.
                fillBodyHeadingMeta(chapter, chapterDocument);

                // 解析正文块前，会先移除与章节标题重复的正文首个标题。
                List<ParsedEpubTextBlock> textBlocks =
                        parseTextBlocks(chapterDocument, chapter.getTitle());
                chapter.getTextBlocks().addAll(textBlocks);
                // The title block is part of the joined text, so a chapter with a non-empty title
                // is kept even when its body has no text.
                chapter.setContent(buildPlainText(textBlocks));
                // The element dump walks the whole chapter DOM, so this debug line costs a full
                // tree pass for every chapter.
                LogUtils.d(
                        "ReadBookEpub",
                        "chapter title="
                                + chapter.getTitle()
                                + ", id="
                                + chapter.getChapterId()
                                + ", bodyHeadingId="
                                + chapter.getBodyHeadingId()
                                + ", bodyHeadingChapterId="
                                + chapter.getBodyHeadingChapterId()
                                + ", bodyHeadingLevel="
                                + chapter.getBodyHeadingLevel()
                                + ", href="
                                + chapter.getHref()
                                + ", fields="
                                + collectAllElementFields(chapterDocument));
                if (!TextUtils.isEmpty(chapter.getContent())) {
                    book.getChapters().add(chapter);
                }
            }
            return book;
        } finally {
            zipFile.close();
        }
    }

    /**
     * 读取 EPUB 压缩包内的全部文件条目。
     *
     * @param zipFile zip 压缩包
     * @return 路径到 UTF-8 文本内容的映射
     * @throws Exception 读取条目失败时抛出
     */
    private Map<String, String> readEntries(ZipFile zipFile) throws Exception {
        Map<String, String> entries = new HashMap<>();
        Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
        while (enumeration.hasMoreElements()) {
            ZipEntry zipEntry = enumeration.nextElement();
            if (zipEntry.isDirectory()) {
                continue;
            }
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int size;
            // read returns -1 at the end of the stream, which ends the loop; a positive count is
            // copied as-is.
            while ((size = inputStream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, size);
            }
            inputStream.close();
            // Keys are raw entry names with forward slashes, which is the form resolvePath
            // produces; with duplicate names, the last entry read wins.
            entries.put(zipEntry.getName(), outputStream.toString(StandardCharsets.UTF_8.name()));
        }
        return entries;
    }

    /**
     * 解析 EPUB 容器文件，定位 OPF rootfile 路径。
     *
     * @param containerXml container.xml 内容
     * @return rootfile 的 full-path
     * @throws Exception XML 解析失败或缺少 rootfile 时抛出
     */
    private String parseContainer(String containerXml) throws Exception {
        Document document = parseXml(containerXml);
        // Only the first rootfile is used; any other rootfiles are ignored.
        NodeList rootFiles = document.getElementsByTagName("rootfile");
        if (rootFiles.getLength() == 0) {
            throw new IllegalStateException("container rootfile missing");
        }
        Element rootFile = (Element) rootFiles.item(0);
        // A missing attribute yields "", which matches no entry and leads to the "opf not found"
        // error in parse.
        return rootFile.getAttribute("full-path");
    }

    /**
     * 解析 OPF manifest，构建资源 id 到元信息的映射表。
     *
     * <p>href 已在这里归一到 zip 根路径，后续阅读与 spine 映射可统一使用同一路径体系。
     *
     * @param opfDocument OPF 文档
     * @param opfDir OPF 文件所在目录前缀
     * @return manifest id 到 ManifestItem 的映射
     */
    private Map<String, ManifestItem> parseManifest(Document opfDocument, String opfDir) {
        Map<String, ManifestItem> manifest = new LinkedHashMap<>();
        // Matches every element named item anywhere in the OPF, not only inside the manifest
        // element.
        NodeList items = opfDocument.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element element = (Element) items.item(i);
            ManifestItem item = new ManifestItem();
            item.id = element.getAttribute("id");
            // Example: opfDir "OEBPS/" with href "Text/ch1.xhtml" becomes "OEBPS/Text/ch1.xhtml",
            // the key used in the entries map.
            item.href = resolvePath(opfDir, element.getAttribute("href"));
            item.mediaType = element.getAttribute("media-type");
            item.properties = element.getAttribute("properties");
            // With a repeated id the later item replaces the value, while the LinkedHashMap keeps
            // the key at its first position.
            manifest.put(item.id, item);
        }
        return manifest;
    }

    /**
     * 解析 OPF spine，返回章节阅读顺序。
     *
     * @param opfDocument OPF 文档
     * @return spine itemref 的 id 列表
     */
    private List<String> parseSpine(Document opfDocument) {
        List<String> spine = new ArrayList<>();
        NodeList itemrefs = opfDocument.getElementsByTagName("itemref");
        for (int i = 0; i < itemrefs.getLength(); i++) {
            Element element = (Element) itemrefs.item(i);
            // A missing idref gives "", which finds no manifest item and is skipped in parse.
            spine.add(element.getAttribute("idref"));
        }
        return spine;
    }

    /**
     * 从 EPUB3 导航文档或 EPUB2 NCX 文件中解析辅助元信息。
     *
     * @param entries 已读取的 zip 条目
     * @param manifest OPF manifest 映射 id -> item
     * @param opfDir OPF 文件所在目录前缀
     * @return href 到导航元信息的映射
     * @throws Exception XML 解析失败时抛出
     */
    private LinkedHashMap<String, NavPointMeta> parseNavMeta(
            Map<String, String> entries, Map<String, ManifestItem> manifest, String opfDir)
            throws Exception {
        LinkedHashMap<String, NavPointMeta> navMetaMap = new LinkedHashMap<>();
        ManifestItem navItem = null;
        ManifestItem ncxItem = null;
        // The loop does not stop at a match, so the last nav item and the last NCX item in
        // manifest order are the ones used.
        for (ManifestItem item : manifest.values()) {
            // A plain substring test on the whole properties string, so any value containing "nav"
            // qualifies.
            if (item.properties != null && item.properties.contains("nav")) {
                navItem = item;
            }
            if ("application/x-dtbncx+xml".equals(item.mediaType)) {
                ncxItem = item;
            }
        }

        // A nav document takes precedence and the NCX is not read for metadata at all.
        if (navItem != null) {
            String navContent = entries.get(navItem.href);
            Document document = parseXml(navContent);
            // Nav links are relative to the nav file itself: "OEBPS/nav.xhtml" gives "OEBPS/".
            String navDir = "";
            int navIndex = navItem.href.lastIndexOf('/');
            if (navIndex >= 0) {
                navDir = navItem.href.substring(0, navIndex + 1);
            }
            parseNavDocument(document, navMetaMap, navDir);
            return navMetaMap;
        }

        if (ncxItem != null) {
            String ncxContent = entries.get(ncxItem.href);
            Document document = parseXml(ncxContent);
            // NCX src values are resolved against opfDir here, the same base that parseTocTree
            // uses.
            parseNcxDocument(document, navMetaMap, opfDir);
        }
        return navMetaMap;
    }

    /**
     * 从 EPUB2 NCX 文件中按原始树结构解析目录。
     *
     * @param entries 已读取的 zip 条目
     * @param manifest OPF manifest 映射
     * @param opfDir OPF 文件所在目录前缀
     * @return 目录树顶层节点列表
     * @throws Exception XML 解析失败时抛出
     */
    private List<ParsedEpubTocItem> parseTocTree(
            Map<String, String> entries, Map<String, ManifestItem> manifest, String opfDir)
            throws Exception {
        List<ParsedEpubTocItem> tocItems = new ArrayList<>();
        ManifestItem ncxItem = null;
        // Unlike parseNavMeta, this stops at the first NCX item in manifest order.
        for (ManifestItem item : manifest.values()) {
            if ("application/x-dtbncx+xml".equals(item.mediaType)) {
                ncxItem = item;
                break;
            }
        }
        if (ncxItem == null) {
            return tocItems;
        }

        Document document = parseXml(entries.get(ncxItem.href));
        NodeList navMaps = document.getElementsByTagName("navMap");
        if (navMaps.getLength() == 0) {
            return tocItems;
        }

        // Only direct navPoint children of the first navMap form the top level; deeper levels are
        // built by recursion.
        NodeList children = navMaps.item(0).getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (!(node instanceof Element) || !"navPoint".equals(node.getNodeName())) {
                continue;
            }
            ParsedEpubTocItem item = parseNcxNavPoint((Element) node, opfDir);
            // A top-level navPoint without content or label is dropped together with its whole
            // subtree.
            if (item != null) {
                tocItems.add(item);
            }
        }
        return tocItems;
    }

    /**
     * 解析 EPUB3 导航文档中的 anchor 元数据。
     *
     * @param document 导航文档
     * @param navMetaMap 目标映射
     * @param opfDir 导航文件所在目录前缀
     */
    private void parseNavDocument(
            Document document, Map<String, NavPointMeta> navMetaMap, String opfDir) {
        // Every anchor in the nav document counts, including those in landmark or page-list
        // sections.
        NodeList anchors = document.getElementsByTagName("a");
        for (int i = 0; i < anchors.getLength(); i++) {
            Element anchor = (Element) anchors.item(i);
            String href = anchor.getAttribute("href");
            if (TextUtils.isEmpty(href)) {
                continue;
            }
            String resolvedHref = stripFragment(resolvePath(opfDir, href));
            NavPointMeta meta = new NavPointMeta();
            meta.href = resolvedHref;
            // Uses the full text of the anchor, including any nested markup, trimmed.
            meta.title = anchor.getTextContent().trim();
            // Empty when the anchor has no id, in which case resolveChapterId falls back to the
            // chapter document.
            meta.chapterId = anchor.getAttribute("id");
            // The first anchor for a file wins: "ch1.xhtml" and "ch1.xhtml#s2" share the key
            // "ch1.xhtml", so the later section link cannot replace the chapter entry.
            if (!navMetaMap.containsKey(resolvedHref)) {
                navMetaMap.put(resolvedHref, meta);
            }
        }
    }

    /**
     * 解析 EPUB2 NCX 中的 navPoint 元数据。
     *
     * @param document NCX 文档
     * @param navMetaMap 目标映射
     * @param opfDir OPF 文件所在目录前缀
     */
    private void parseNcxDocument(
            Document document, Map<String, NavPointMeta> navMetaMap, String opfDir) {
        NodeList navMaps = document.getElementsByTagName("navMap");
        if (navMaps.getLength() == 0) {
            return;
        }
        NodeList navPoints = navMaps.item(0).getChildNodes();
        for (int i = 0; i < navPoints.getLength(); i++) {
            Node navPointNode = navPoints.item(i);
            if (!(navPointNode instanceof Element)
                    || !"navPoint".equals(navPointNode.getNodeName())) {
                continue;
            }
            fillNcxNavPointMeta((Element) navPointNode, navMetaMap, opfDir);
        }
    }

    /**
     * 递归填充扁平的 NCX 元数据映射。
     *
     * @param navPoint NCX navPoint 节点
     * @param navMetaMap 目标映射
     * @param opfDir OPF 文件所在目录前缀
     */
    private void fillNcxNavPointMeta(
            Element navPoint, Map<String, NavPointMeta> navMetaMap, String opfDir) {
        // 只读取这一层的 content，避免取到子节点的目标。
        Element content = findDirectChildElement(navPoint, "content");
        // Reads only this navPoint's own label, so a child's text never becomes the parent's
        // title.
        String directLabel = findDirectNavLabelText(navPoint);
        if (content != null && !TextUtils.isEmpty(directLabel)) {
            String resolvedHref = stripFragment(resolvePath(opfDir, content.getAttribute("src")));
            NavPointMeta meta = new NavPointMeta();
            meta.href = resolvedHref;
            meta.title = directLabel;
            meta.chapterId = navPoint.getAttribute("id");
            // put overwrites, so unlike the nav path the last navPoint in depth-first order wins:
            // a child pointing at "ch1.xhtml#sec" replaces its parent's "ch1.xhtml" title.
            navMetaMap.put(resolvedHref, meta);
        }

        // Children are visited even when this navPoint had no content or label, so nested entries
        // still get recorded.
        NodeList children = navPoint.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element && "navPoint".equals(child.getNodeName())) {
                fillNcxNavPointMeta((Element) child, navMetaMap, opfDir);
            }
        }
    }

    /**
     * 递归把 NCX navPoint 解析成带层级的目录树节点。
     *
     * @param navPoint NCX navPoint 节点
     * @param opfDir OPF 文件所在目录前缀
     * @return 目录树节点
     */
    private ParsedEpubTocItem parseNcxNavPoint(Element navPoint, String opfDir) {
        Element content = findDirectChildElement(navPoint, "content");
        String directLabel = findDirectNavLabelText(navPoint);
        // Returning null here also drops all nested navPoints, because the recursion below is
        // never reached.
        if (content == null || TextUtils.isEmpty(directLabel)) {
            return null;
        }

        ParsedEpubTocItem item = new ParsedEpubTocItem();
        item.setChapterId(navPoint.getAttribute("id"));
        item.setTitle(directLabel);
        // The fragment is removed, so TOC entries point to whole files and match chapter hrefs.
        item.setHref(stripFragment(resolvePath(opfDir, content.getAttribute("src"))));

        NodeList children = navPoint.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (!(child instanceof Element) || !"navPoint".equals(child.getNodeName())) {
                continue;
            }
            ParsedEpubTocItem childItem = parseNcxNavPoint((Element) child, opfDir);
            if (childItem != null) {
                item.getChildren().add(childItem);
            }
        }
        return item;
    }

    /**
     * 查找某个节点下方的直接子元素，避免误读更深层级的 XML。
     *
     * @param parent 父节点
     * @param tagName 目标标签名
     * @return 直接子元素；不存在时返回 null
     */
    private Element findDirectChildElement(Element parent, String tagName) {
        if (parent == null || TextUtils.isEmpty(tagName)) {
            return null;
        }
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // The match is exact and case-sensitive, and the first matching direct child is
            // returned.
            if (child instanceof Element && tagName.equals(child.getNodeName())) {
                return (Element) child;
            }
        }
        return null;
    }

    /**
     * 只读取 navPoint 自身的直接 navLabel 文本，避免子节点污染父节点标题。
     *
     * @param navPoint NCX navPoint 节点
     * @return navPoint 自身的显示标题
     */
    private String findDirectNavLabelText(Element navPoint) {
        Element navLabel = findDirectChildElement(navPoint, "navLabel");
        if (navLabel == null) {
            return "";
        }
        NodeList children = navLabel.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only the first text element under navLabel is used.
            if (child instanceof Element && "text".equals(child.getNodeName())) {
                return child.getTextContent() == null ? "" : child.getTextContent().trim();
            }
        }
        return "";
    }

    /**
     * 解析章节标题，优先级为：XHTML title -> NCX/NAV label -> HTML title -> h1 -> h2。
     *
     * @param navMetaMap 导航元信息映射
     * @param href spine 文档路径
     * @param htmlContent 原始 HTML 内容
     * @param chapterDocument 已解析的 XHTML 文档
     * @return 章节标题
     */
    private String resolveTitle(
            Map<String, NavPointMeta> navMetaMap,
            String href,
            String htmlContent,
            Document chapterDocument) {
        // Matches the first element named title anywhere in the chapter, normally the one in head.
        String title = findFirstText(chapterDocument, "title");
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        // The same key form as the nav map, so an entry recorded under the file's path is found
        // here.
        NavPointMeta meta = navMetaMap.get(stripFragment(href));
        if (meta != null && !TextUtils.isEmpty(meta.title)) {
            return meta.title;
        }
        // Searches the raw HTML text, so it only adds something the DOM lookup missed in odd
        // markup.
        title = extractTagText(htmlContent, "title");
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        title = extractTagText(htmlContent, "h1");
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        // May be "", which leaves the chapter without a title block.
        return extractTagText(htmlContent, "h2");
    }

    /**
     * 为当前章节解析 ID，优先复用 NCX/NAV 的目录标识。
     *
     * @param navMetaMap 导航元信息映射
     * @param href spine 文档路径
     * @param chapterDocument 已解析的 XHTML 文档
     * @return 章节 ID
     */
    private String resolveChapterId(
            Map<String, NavPointMeta> navMetaMap, String href, Document chapterDocument) {
        NavPointMeta meta = navMetaMap.get(stripFragment(href));
        if (meta != null && !TextUtils.isEmpty(meta.chapterId)) {
            return meta.chapterId;
        }
        // Falls back to the first non-empty id in document order, starting at the root element, so
        // ids inside head count too.
        return findFirstIdAttribute(chapterDocument.getDocumentElement());
    }

    /**
     * 按文档顺序返回第一个非空的 id 属性。
     *
     * @param node 起始节点
     * @return 第一个 id 属性值；不存在时返回空字符串
     */
    private String findFirstIdAttribute(Node node) {
        if (node == null) {
            return "";
        }
        // Text and other non-element nodes carry no id and are only searched through their
        // children, which are none for text.
        if (node instanceof Element) {
            String id = ((Element) node).getAttribute("id");
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            String id = findFirstIdAttribute(children.item(i));
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        return "";
    }

    /**
     * 从章节正文中构建块级列表。
     *
     * @param chapterDocument 已解析的 XHTML 文档
     * @param chapterTitle 章节标题
     * @return 文本块列表；标题非空时首块为标题，其后为正文块
     */
    private List<ParsedEpubTextBlock> parseTextBlocks(
            Document chapterDocument, String chapterTitle) {
        if (chapterDocument == null || chapterDocument.getDocumentElement() == null) {
            return new ArrayList<>();
        }
        // Changes the DOM before collection, so a duplicate heading is not collected again as a
        // body block after the title block.
        removeFirstHeadingIfNeed(chapterDocument, chapterTitle);
        List<ParsedEpubTextBlock> blocks = new ArrayList<>();
        if (!TextUtils.isEmpty(chapterTitle)) {
            blocks.add(new ParsedEpubTextBlock("title", chapterTitle));
        }
        // Only the first body element is read.
        NodeList bodyNodes = chapterDocument.getElementsByTagName("body");
        if (bodyNodes.getLength() == 0) {
            return blocks;
        }
        collectTextBlocks(bodyNodes.item(0), blocks);
        return blocks;
    }

    /**
     * 用双换行符把解析后的文本块拼接起来。
     *
     * @param blocks 解析后的文本块列表
     * @return 拼接后的纯文本内容
     */
    private String buildPlainText(List<ParsedEpubTextBlock> blocks) {
        if (blocks == null || blocks.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ParsedEpubTextBlock block : blocks) {
            // normalizeText collapses every whitespace run, newlines included, into one space, so
            // line breaks kept inside a block are flattened here; paragraph breaks come only from
            // the "\n\n" between blocks. Example: blocks "Ch 1" and "a\nb" give "Ch 1\n\na b".
            String value = normalizeText(block.getText());
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n\n");
            }
            builder.append(value);
        }
        // Blocks that normalize to "" are skipped without adding a separator, so no empty
        // paragraphs appear.
        return builder.toString().trim();
    }

    /**
     * 遍历正文节点并收集块级结果。
     *
     * @param node 待遍历的父节点
     * @param blocks 输出列表
     */
    private void collectTextBlocks(Node node, List<ParsedEpubTextBlock> blocks) {
        if (node == null || blocks == null) {
            return;
        }
        NodeList childNodes = node.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child == null) {
                continue;
            }
            // Text that sits directly under a container and not inside a block tag becomes its own
            // "body" block; "<body>Hello <b>world</b></body>" gives the two blocks "Hello" and
            // "world".
            if (child.getNodeType() == Node.TEXT_NODE) {
                String text = normalizeText(child.getTextContent());
                if (!TextUtils.isEmpty(text)) {
                    blocks.add(new ParsedEpubTextBlock("body", text));
                }
                continue;
            }
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }

            // Lowercased so "P" or "DIV" also match BLOCK_TAGS, since the DOM keeps names as
            // written.
            String nodeName =
                    child.getNodeName() == null ? "" : child.getNodeName().toLowerCase();
            if ("script".equals(nodeName) || "style".equals(nodeName)) {
                continue;
            }
            // A block element is serialized whole, so block tags nested inside it, such as p
            // inside div, end up in one block instead of separate ones.
            if (BLOCK_TAGS.contains(nodeName)) {
                String text = "";
                try {
                    text = normalizeBlockText(nodeToString(child));
                } catch (Exception e) {
                    LogUtils.e("ReadBookEpub", "parse block error:" + e.getMessage());
                }
                if (!TextUtils.isEmpty(text)) {
                    blocks.add(new ParsedEpubTextBlock(nodeName, text));
                }
                continue;
            }
            // Any other element, such as section or span, is searched through so its block
            // descendants and text are still found.
            collectTextBlocks(child, blocks);
        }
    }

    /**
     * 把块内 HTML 清理成稳定的文本输出，同时尽量保留显式换行。
     *
     * @param html 原始块内 HTML
     * @return 清洗后的块级文本
     */
    private String normalizeBlockText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // 把常见换行标签转成可见换行。
        String htmlWithLineBreaks =
                html.replaceAll("(?i)<br\\s*/?>", "\n")
                        .replaceAll("(?i)</p>", "\n")
                        .replaceAll("(?i)</div>", "\n")
                        .replaceAll("(?i)</li>", "\n")
                        .replaceAll("(?i)</blockquote>", "\n")
                        .replaceAll("(?i)</pre>", "\n");
        // Html.fromHtml removes tags and decodes entities, leaving plain text with the inserted
        // newlines.
        CharSequence sequence = Html.fromHtml(htmlWithLineBreaks, Html.FROM_HTML_MODE_LEGACY);

        // 再把多余空白和重复换行收敛掉。
        return sequence.toString()
                .replace('\u00A0', ' ')
                .replaceAll("[ \\t\\x0B\\f\\r]+", " ")
                .replaceAll("\\n{3,}", "\n\n")
                .trim();
    }

    /**
     * 如果 EPUB 正文第一个标题和章节标题文本相同，就把正文那一条删掉。
     *
     * @param document 当前章节 XHTML
     * @param chapterTitle 已解析好的章节标题
     */
    private void removeFirstHeadingIfNeed(Document document, String chapterTitle) {
        if (document == null || TextUtils.isEmpty(chapterTitle)) {
            return;
        }
        NodeList bodyNodes = document.getElementsByTagName("body");
        if (bodyNodes.getLength() == 0) {
            return;
        }

        Node bodyNode = bodyNodes.item(0);
        // Only the first element child of body is checked, so a heading wrapped in a section or
        // div is never removed.
        Node firstChild = findFirstElementChild(bodyNode);
        if (firstChild == null) {
            return;
        }

        String firstChildName = firstChild.getNodeName();
        // The name must be exactly h1 to h6, in any case.
        if (firstChildName == null || !firstChildName.toLowerCase().matches("h[1-6]")) {
            return;
        }

        String headingText = normalizeText(firstChild.getTextContent());
        String chapterTitleText = normalizeText(chapterTitle);
        // Both sides are whitespace-normalized but compared case-sensitively, so "Chapter 1" and
        // "CHAPTER 1" do not match.
        if (!TextUtils.isEmpty(headingText) && headingText.equals(chapterTitleText)) {
            bodyNode.removeChild(firstChild);
            LogUtils.d("ReadBookEpub", "remove duplicate heading:" + headingText);
        }
    }

    /**
     * 记录 body 第一个标题的关键信息。
     *
     * @param chapter 当前章节对象
     * @param document 当前章节 XHTML
     */
    private void fillBodyHeadingMeta(ParsedEpubChapter chapter, Document document) {
        if (chapter == null || document == null) {
            return;
        }
        NodeList bodyNodes = document.getElementsByTagName("body");
        if (bodyNodes.getLength() == 0) {
            return;
        }
        Node firstChild = findFirstElementChild(bodyNodes.item(0));
        if (!(firstChild instanceof Element)) {
            return;
        }
        Element heading = (Element) firstChild;
        String headingName = heading.getNodeName();
        if (headingName == null || !headingName.toLowerCase().matches("h[1-6]")) {
            return;
        }
        // getAttribute returns "" for absent attributes, so chapters get empty strings, not nulls,
        // for missing heading data.
        chapter.setBodyHeadingId(heading.getAttribute("id"));
        chapter.setBodyHeadingChapterId(heading.getAttribute("data-chapter-id"));
        chapter.setBodyHeadingLevel(heading.getAttribute("data-level"));
    }

    /**
     * 找到父节点下的第一个元素子节点，用来识别正文最顶部的主标题。
     *
     * @param parent 父节点
     * @return 第一个元素子节点；不存在时返回 null
     */
    private Node findFirstElementChild(Node parent) {
        if (parent == null) {
            return null;
        }
        NodeList childNodes = parent.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child != null && child.getNodeType() == Node.ELEMENT_NODE) {
                return child;
            }
        }
        return null;
    }

    /**
     * 统一清洗空格字符，避免富文本拼接后残留 HTML 空白。
     *
     * @param text 原始文本
     * @return 清洗后的文本
     */
    private String normalizeText(String text) {
        if (text == null) {
            return "";
        }
        return text.replace('\u00A0', ' ')
                .replaceAll("\\s+", " ")
                .trim();
    }

    /**
     * 把 DOM 节点序列化为 XML 字符串。
     *
     * @param node DOM 节点
     * @return 节点 XML 字符串
     * @throws Exception 转换失败时抛出
     */
    private String nodeToString(Node node) throws Exception {
        // Output includes the element's own start and end tags, which normalizeBlockText depends
        // on when it turns closing tags into newlines.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Without this the output would begin with an XML declaration ahead of the element markup.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(node), new StreamResult(writer));
        return writer.toString();
    }

    /**
     * 通过朴素的文本搜索从 HTML 内容中提取标签文本。
     *
     * @param htmlContent 原始 HTML
     * @param tag 待提取的标签名
     * @return 去除 HTML 后的文本，不存在时返回空字符串
     */
    private String extractTagText(String htmlContent, String tag) {
        // Matching is done on a lowercased copy so tag case does not matter, and the original text
        // is cut at those same offsets.
        String lowerCaseHtml = htmlContent.toLowerCase();
        String startTag = "<" + tag;
        int startIndex = lowerCaseHtml.indexOf(startTag);
        if (startIndex < 0) {
            return "";
        }
        // The first ">" after the tag start ends the opening tag: "<h1 class="c">One</h1>" yields
        // "One".
        int contentStart = htmlContent.indexOf(">", startIndex);
        int contentEnd = lowerCaseHtml.indexOf("</" + tag + ">", contentStart + 1);
        if (contentStart < 0 || contentEnd < 0) {
            return "";
        }
        String text = htmlContent.substring(contentStart + 1, contentEnd);
        // Inner markup is removed by Html.fromHtml, so nested tags or entities in the title become
        // plain text.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * 返回标签在整个文档中第一次出现的文本内容。
     *
     * @param document XML 文档
     * @param tagName 目标标签名
     * @return 第一个匹配节点的去空白文本
     */
    private String findFirstText(Document document, String tagName) {
        if (document == null) {
            return "";
        }
        NodeList nodeList = document.getElementsByTagName(tagName);
        if (nodeList.getLength() == 0) {
            return "";
        }
        // getTextContent joins the text of all descendants, so nested markup inside the element is
        // flattened.
        return nodeList.item(0).getTextContent().trim();
    }

    /**
     * 收集文档内全部非空元素字段，便于排查 OPF/NCX/XHTML 中可用的标题来源。
     *
     * @param document 需要扫描的 XML 文档
     * @return 形如 tag=value 的字段摘要
     */
    private String collectAllElementFields(Document document) {
        if (document == null || document.getDocumentElement() == null) {
            return "";
        }
        // The set removes repeated tag=value pairs and keeps them in first-seen order.
        LinkedHashSet<String> fields = new LinkedHashSet<>();
        collectNodeFields(document.getDocumentElement(), fields);
        return TextUtils.join(", ", fields);
    }

    /**
     * 递归遍历 XML 节点，把每个元素标签和文本内容收集到集合中。
     *
     * @param node 当前遍历到的 DOM 节点
     * @param fields 字段输出集合
     */
    private void collectNodeFields(Node node, Set<String> fields) {
        if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
            return;
        }
        String name = node.getNodeName();
        // Each element's value includes all descendant text, so html and body entries repeat the
        // whole chapter up to the cut below.
        String value = node.getTextContent() == null ? "" : node.getTextContent().trim();
        if (!TextUtils.isEmpty(value)) {
            String normalizedValue = value.replaceAll("\\s+", " ");
            // Values longer than 120 characters are cut to 120 and marked with "...".
            if (normalizedValue.length() > 120) {
                normalizedValue = normalizedValue.substring(0, 120) + "...";
            }
            fields.add(name + "=" + normalizedValue);
        }
        NodeList childNodes = node.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            collectNodeFields(childNodes.item(i), fields);
        }
    }

    /**
     * 把原始 XML 内容解析成 DOM 文档。
     *
     * @param content XML 文本内容
     * @return 解析后的 DOM 文档
     * @throws Exception 解析失败时抛出
     */
    private Document parseXml(String content) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, prefixed names such as "dc:title" are matched as literal
        // tag names throughout this class.
        factory.setNamespaceAware(false);
        // 禁止加载外部实体和外部 DTD。
        disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
        disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        DocumentBuilder builder = factory.newDocumentBuilder();
        // A null content makes the StringReader constructor throw, which is how missing entries
        // surface as errors.
        return builder.parse(new InputSource(new StringReader(content)));
    }

    /**
     * 关闭解析器特性；解析器不支持该特性时忽略。
     *
     * @param factory 解析器工厂
     * @param feature 特性名
     */
    private void disableFeature(DocumentBuilderFactory factory, String feature) {
        try {
            factory.setFeature(feature, false);
        } catch (Exception ignored) {
            // 不支持该特性的解析器无需处理。
        }
    }

    /**
     * 把基于 OPF 的 href 解析为 zip 压缩包内的规范化路径。
     *
     * @param baseDir OPF 文件所在目录
     * @param href 相对 OPF 的资源路径
     * @return 基于 zip 根目录的规范化路径
     */
    private String resolvePath(String baseDir, String href) {
        if (TextUtils.isEmpty(href)) {
            return "";
        }
        // Without "../", the path is a plain concatenation with baseDir, with no other
        // normalization.
        if (!href.contains("../")) {
            return baseDir + href;
        }
        // Example: baseDir "OEBPS/Text/" and href "../Images/c.jpg" give segments [OEBPS, Text],
        // drop Text, add Images and c.jpg, and yield "OEBPS/Images/c.jpg".
        String[] baseSegments = baseDir.split("/");
        List<String> segments = new ArrayList<>();
        for (String segment : baseSegments) {
            if (!TextUtils.isEmpty(segment)) {
                segments.add(segment);
            }
        }
        for (String segment : href.split("/")) {
            if ("..".equals(segment)) {
                // A ".." above the zip root is ignored: base "" with "../a.xhtml" gives "a.xhtml".
                if (!segments.isEmpty()) {
                    segments.remove(segments.size() - 1);
                }
                continue;
            }
            if (".".equals(segment) || TextUtils.isEmpty(segment)) {
                continue;
            }
            segments.add(segment);
        }
        return TextUtils.join("/", segments);
    }

    /**
     * 去掉 href 中的锚点片段，保证导航目标能正确映射。
     *
     * @param href 原始 href
     * @return 去掉 fragment 后的 href
     */
    private String stripFragment(String href) {
        int index = href.indexOf('#');
        // "ch1.xhtml#s2" gives "ch1.xhtml"; a href without "#" comes back unchanged.
        return index >= 0 ? href.substring(0, index) : href;
    }

    /**
     * 判断资源是否应视为可阅读正文处理。
     *
     * @param mediaType manifest media-type
     * @return 可解析为文本内容时返回 true
     */
    private boolean isTextResource(String mediaType) {
        // An exact string match, so only these three values count as readable chapters.
        return "application/xhtml+xml".equals(mediaType)
                || "text/html".equals(mediaType)
                || "application/xml".equals(mediaType);
    }

    /**
     * Attribute values straight from the OPF, except href, which is already resolved to a zip-root
     * path; missing attributes are "" because getAttribute is used.
     */
    private static class ManifestItem {
        String id;
        String href;
        String mediaType;
        String properties;
    }

    /**
     * One entry per fragment-free target file, carrying the nav label and the id used as the
     * chapter id.
     */
    private static class NavPointMeta {
        String href;
        String title;
        String chapterId;
    }
}
