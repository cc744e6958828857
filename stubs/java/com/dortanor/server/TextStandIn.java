package com.dortanor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain stand-in for the server's text generation, a language model that can't be had here. It
 * writes no real paper: each reply is put together from the request (the task the prompt in
 * keyword asks for, the title or text quoted in it, the category, the length and the previous
 * reply), so it changes with what is asked and is never a fixed text.
 */
class TextStandIn {
    private static final Pattern BODY = Pattern.compile("”(第.+?章.*?)的(\\d+\\.\\d+.*)的论文正文");
    private static final Pattern DAYS = Pattern.compile("^(\\d+)天");
    private static final String[] AUTHORS = {"王晓明", "李静", "张伟", "刘洋", "陈思远", "杨帆", "赵磊", "黄敏"};
    private static final String[] JOURNALS = {"管理世界", "中国软科学", "经济研究", "教育研究", "社会科学", "科学学研究"};

    private final JsonArray words;

    TextStandIn(JsonArray words) {
        this.words = words;
    }

    String write(String gptType, String keyword, String maxTokens, String messages) {
        String text;
        if (keyword.trim().equals("继续") && messages != null && !messages.isEmpty()) {
            text = continueFrom(lastResult(messages));
        } else if (keyword.contains("的论文摘要。")) {
            text = paperAbstract(after(keyword, "主题为“", "”"), keyword.substring(keyword.lastIndexOf("的论文摘要。") + 6));
        } else if (keyword.contains("的论文正文。")) {
            text = body(keyword);
        } else if (keyword.contains("，论文章节是：")) {
            String chapters = keyword.substring(keyword.lastIndexOf("论文章节是：") + 6);
            text = references(after(keyword, "主题是", "，论文章节是："), chapters.substring(0, chapters.lastIndexOf(',') + 1), chapters.substring(chapters.lastIndexOf(',') + 1));
        } else if (keyword.contains("的论文致谢词")) {
            text = thanks(after(keyword, "主题是", "的论文致谢词").trim(), keyword.substring(keyword.lastIndexOf("的论文致谢词") + 6).replaceFirst("^。", ""));
        } else if (keyword.contains("返回论文目录")) {
            text = outline(after(keyword, "主题是“", "”"));
        } else if (keyword.contains("英语翻译")) {
            text = translate(after(keyword, "中文是：“", "”"));
        } else if (keyword.contains("重复概率")) {
            text = rewrite(after(keyword, "内容是:“", "”"));
        } else {
            text = category(gptType == null ? "" : gptType, keyword.trim());
        }
        // maxTokens is applied here as a count of characters, whereas a language model's limit
        // counts tokens, which need not match characters one for one.
        int limit = maxTokens == null || !maxTokens.matches("\\d+") ? 0 : Integer.parseInt(maxTokens);
        return limit > 0 && text.length() > limit ? text.substring(0, limit) : text;
    }

    /**
     * The paper's catalogue: five chapters with their subsections, named after the title.
     */
    List<Map<String, Object>> catalogue(String title) {
        String t = title == null ? "" : title.trim();
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(chapter("第一章 绪论", "1.1 " + t + "的研究背景", "1.2 研究意义与方法"));
        list.add(chapter("第二章 " + t + "的理论基础", "2.1 相关概念界定", "2.2 理论依据"));
        list.add(chapter("第三章 " + t + "的现状与问题", "3.1 现状分析", "3.2 存在的问题"));
        list.add(chapter("第四章 " + t + "的对策建议", "4.1 完善制度保障"));
        list.add(chapter("第五章 结论与展望", "5.1 研究结论"));
        return list;
    }

    private static Map<String, Object> chapter(String name, String... subs) {
        Map<String, Object> chapter = new LinkedHashMap<>();
        chapter.put("catalog", name);
        List<Map<String, Object>> subCatalog = new ArrayList<>();
        for (String sub : subs) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("catalog", sub);
            subCatalog.add(item);
        }
        chapter.put("subCatalog", subCatalog);
        return chapter;
    }

    /**
     * The text between the last start mark and the last end mark after it.
     */
    private static String after(String text, String start, String end) {
        int from = text.lastIndexOf(start);
        if (from < 0) {
            return text;
        }
        from += start.length();
        int to = text.lastIndexOf(end);
        return to >= from ? text.substring(from, to) : text.substring(from);
    }

    private static String paperAbstract(String title, String wishes) {
        String text = "摘要：随着社会的发展，" + title + "日益受到关注。本文以" + title + "为研究对象，首先梳理了相关理论与研究现状，"
                + "其次通过文献分析与调查，对" + title + "的现状和存在的问题进行了研究，最后提出了有针对性的对策与建议。"
                + "研究表明，推进" + title + "需要多方协同、持续改进。";
        if (!wishes.trim().isEmpty()) {
            text += "本摘要已按“" + wishes.trim() + "”的要求调整。";
        }
        return text + "\n关键词：" + title + "；现状分析；对策研究\n";
    }

    private static String body(String prompt) {
        String title = after(prompt, "主题为“", "”");
        Matcher m = BODY.matcher(prompt);
        boolean found = m.find();
        String chapter = found ? m.group(1) : "";
        String section = found ? m.group(2) : title;
        return "\n" + section + "\n"
                + "围绕“" + title + "”，本节在" + chapter + "的框架下讨论" + section + "。"
                + "首先，结合已有研究界定" + section + "涉及的核心问题；其次，从实践层面分析其主要表现和成因；"
                + "最后，总结本节对" + title + "研究的意义，为后续章节奠定基础。\n";
    }

    private static String references(String title, String chapters, String wishes) {
        String[] parts = chapters.split(",");
        StringBuilder text = new StringBuilder("参考文献\n");
        int n = 0;
        for (String part : parts) {
            String name = part.replaceAll("^(第.+?章|\\d+(\\.\\d+)*)\\s*", "").trim();
            if (name.isEmpty() || n >= 8) {
                continue;
            }
            n++;
            text.append("[").append(n).append("] ").append(AUTHORS[n % AUTHORS.length]).append(". ")
                    .append(name).append("研究[J]. ").append(JOURNALS[n % JOURNALS.length]).append(", ")
                    .append(2015 + n).append("(").append(n % 6 + 1).append("): ").append(10 + n * 7).append("-").append(18 + n * 7).append(".\n");
        }
        while (n < 8) {
            n++;
            text.append("[").append(n).append("] ").append(AUTHORS[n % AUTHORS.length]).append(". ").append(title)
                    .append("的理论与实践[M]. 北京: 高等教育出版社, ").append(2012 + n).append(".\n");
        }
        text.append("[9] Smith J, Brown K. A Study on ").append(title).append("[J]. Journal of Social Research, 2020, 12(4): 33-41.\n");
        text.append("[10] Miller A. Perspectives of ").append(title).append("[M]. New York: Academic Press, 2019.\n");
        if (!wishes.trim().isEmpty()) {
            text.append("以上文献已按“").append(wishes.trim()).append("”的要求选取。\n");
        }
        return text.toString();
    }

    private static String thanks(String title, String wishes) {
        return "致谢\n“" + title + "”的写作即将完成，借此机会向所有帮助过我的人表示感谢。"
                + "首先感谢我的指导老师，从选题、开题到定稿，老师都给予了悉心指导；"
                + "其次感谢学院的各位老师和同学，在" + title + "的研究中给了我很多启发；"
                + "最后感谢我的家人，是他们的支持让我能够安心完成学业。"
                + (wishes.trim().isEmpty() ? "" : "本致谢已按“" + wishes.trim() + "”的要求撰写。") + "\n";
    }

    private String outline(String title) {
        StringBuilder text = new StringBuilder(title).append("\n摘要\n");
        int n = 1;
        for (Map<String, Object> chapter : catalogue(title)) {
            text.append(((String) chapter.get("catalog")).replaceAll("^第.章 ", n++ + " ")).append("\n");
            for (Object sub : (List<?>) chapter.get("subCatalog")) {
                text.append("  ").append(((Map<?, ?>) sub).get("catalog")).append("\n");
            }
        }
        return text.append("致谢\n参考文献\n").toString();
    }

    private static String translate(String chinese) {
        String head = chinese.length() > 20 ? chinese.substring(0, 20) + "…" : chinese;
        return "Abstract\nThis is the English version of the given abstract (" + chinese.length()
                + " Chinese characters, beginning with \"" + head + "\"). The paper reviews the related studies, "
                + "analyses the present situation and its problems, and puts forward practical suggestions.\n";
    }

    /**
     * Swaps each word of the word list for its first synonym and links the sentences anew.
     */
    private String rewrite(String text) {
        String result = text;
        for (JsonElement element : words) {
            JsonObject word = element.getAsJsonObject();
            JsonArray synonyms = word.getAsJsonArray("synonyms");
            if (synonyms.size() > 0) {
                result = result.replace(word.get("word").getAsString(), synonyms.get(0).getAsString());
            }
        }
        String[] sentences = result.split("(?<=[。！？])");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < sentences.length; i++) {
            out.append(i == 1 ? "具体而言，" : i > 1 && i == sentences.length - 1 ? "总之，" : "").append(sentences[i]);
        }
        return out.toString();
    }

    private static String lastResult(String messages) {
        try {
            String json = messages.trim().replaceAll(",$", "");
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            return array.get(array.size() - 1).getAsJsonObject().get("result").getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String continueFrom(String previous) {
        String[] sentences = previous.trim().split("(?<=[。！？\n])");
        String tail = sentences[sentences.length - 1].trim();
        return "接着上文“" + tail + "”继续：在此基础上还可以从更多角度展开。一方面，要把前文提到的要点落到实处；"
                + "另一方面，要结合具体情境不断调整，使内容更加完整、充实。\n";
    }

    private static String category(String type, String keyword) {
        switch (type) {
            case "A1":
                return "《" + keyword + "》\n" + keyword + "是一个值得深入思考的话题。从现状来看，" + keyword
                        + "已经取得了明显进展；从问题来看，仍有不少需要改进的地方；从未来来看，" + keyword + "大有可为。\n";
            case "A2":
                return keyword + "\n故事继续展开：主人公没有停下脚步，而是带着疑问向前走去。意想不到的转折出现了，"
                        + "一切都朝着新的方向发展，而结局也在不经意间悄然来临。\n";
            case "A3":
                return "《" + keyword + "》\n" + keyword + "入诗行，\n万象更新气象长。\n心随时代同奋进，\n再书华章向远方。\n";
            case "A4":
                return "关于“" + keyword + "”的报告\n一、基本情况\n二、存在的问题\n三、原因分析\n四、对策建议\n"
                        + "围绕" + keyword + "，应当坚持问题导向，逐项推进落实。\n";
            case "A5":
                return "主题：" + keyword + "\n您好：\n就“" + keyword + "”一事，特致函与您沟通。期待您的回复，"
                        + "如有疑问可随时联系。\n此致\n敬礼\n";
            case "A6":
                return "视频脚本：" + keyword + "\n镜头一：开场，点明“" + keyword + "”的主题；\n镜头二：展开情节；\n"
                        + "镜头三：高潮与收尾。\n";
            case "A7":
                return "关于“" + keyword + "”的哲学思考：这个问题涉及本体与认识两个层面。"
                        + "不同学派给出了不同回答，而追问本身正是思考的价值所在。\n";
            case "A8":
                Matcher m = DAYS.matcher(keyword);
                int days = m.find() ? Integer.parseInt(m.group(1)) : 1;
                String place = keyword.replaceFirst("^\\d+天", "");
                StringBuilder plan = new StringBuilder(place + days + "日游计划\n");
                for (int d = 1; d <= days; d++) {
                    plan.append("第").append(d).append("天：游览").append(place).append("的")
                            .append(d == 1 ? "地标景点" : d == days ? "特色街区，返程" : "自然风光").append("\n");
                }
                return plan.toString();
            default:
                return "关于“" + keyword + "”：这是一个很好的问题。可以从它的背景、关键事实和不同观点三方面来理解，"
                        + "再结合自身情况得出结论。\n";
        }
    }
}
