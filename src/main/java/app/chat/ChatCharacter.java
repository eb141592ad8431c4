/*
 * Describes a fixed roster of twenty chat personas and builds their data on demand. CharacterId
 * gives each persona an integer code. CharacterFactory.fromId turns a code into a ChatCharacter,
 * which holds Android string and drawable resource ids, an animation file name and an array of
 * suggested opening messages. CharacterFactory.buildSystemMessage turns the same code into a
 * system-role Message whose content is that persona's instruction text. Both factory methods
 * compare the code against each CharacterId in turn and keep no state, so they can be called in
 * any order; codes outside 1–20 get a default character and a content-less message.
 */
package app.chat;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Author;
import com.cyvonex.aia.model.Message;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Immutable value object for one persona: every field is a public final set once in the
 * constructor. Equals, hashCode and toString cover every field, so two instances built by fromId
 * from the same code compare equal even though each holds its own array.
 */
public final class ChatCharacter {
    /**
     * Drawable resource id for the persona's picture; the code-9 entry and the fallback both use
     * the app icon here.
     */
    public final int avatar;
    /**
     * Animation asset file name such as "lily.json"; the code-9 entry and the fallback share
     * "robot-says-hello.json".
     */
    public final String animation;
    /**
     * Persona code; fromId always sets it to one of the twenty CharacterId codes, mapping unknown
     * inputs to 9 instead of keeping them.
     */
    public final int id;
    /**
     * String resource id of the longer description, not the text itself.
     */
    public final int longDescription;
    /**
     * String resource id of the display name; it must be resolved through Android resources before
     * it can be shown.
     */
    public final int name;
    /**
     * Suggested opening messages offered to the user; fromId leaves this empty only in its
     * fallback.
     */
    public final String[] promts;
    /**
     * String resource id of the one-line description.
     */
    public final int shortDescription;

    /**
     * The four ints after id all hold resource ids of the same Java type, so swapping two of them
     * still compiles but shows the wrong text or image.
     */
    public ChatCharacter(int id, int name, int shortDescription, int longDescription, int avatar, String animation, String[] promts) {
        // Kotlin runtime check that throws NullPointerException when promts is null, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(promts, "promts");
        this.id = id;
        this.name = name;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.avatar = avatar;
        this.animation = animation;
        // The array reference is kept rather than copied, so later writes to the caller's array
        // show up in equals, hashCode and toString.
        this.promts = promts;
    }

    /**
     * Compares field by field and returns at the first mismatch: the five ints first, then the
     * animation string, then the array contents.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof ChatCharacter)) {
            return false;
        }
        ChatCharacter that = (ChatCharacter) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.name != that.name) {
            return false;
        }
        if (this.shortDescription != that.shortDescription) {
            return false;
        }
        if (this.longDescription != that.longDescription) {
            return false;
        }
        if (this.avatar != that.avatar) {
            return false;
        }
        // areEqual returns true when both are null and otherwise delegates to String.equals on the
        // first value.
        if (!Intrinsics.areEqual(this.animation, that.animation)) {
            return false;
        }
        // Arrays.equals compares element by element, so separate fromId calls, each allocating its
        // own array, still match. For example, fromId(9) and fromId(42) agree on every int and on
        // the animation name but differ here: the first has three prompts and the second has none.
        if (!Arrays.equals(this.promts, that.promts)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the same order as equals with the multiply-by-31 scheme, using the
     * array's content hash so equal objects hash alike; int overflow simply wraps. First step for
     * code 3: 3 * 31 = 93, then name is added before the next multiplication.
     */
    @Override
    public final int hashCode() {
        return (((((((((((this.id * 31) + this.name) * 31) + this.shortDescription) * 31) + this.longDescription) * 31) + this.avatar) * 31) + this.animation.hashCode()) * 31) + Arrays.hashCode(this.promts);
    }

    /**
     * Prints every field, showing resource ids as raw numbers and the prompts via Arrays.toString;
     * the prefix reads "Character(" rather than the class name.
     */
    @Override
    public final String toString() {
        return "Character(id=" + this.id + ", " + "name=" + this.name + ", " + "shortDescription=" + this.shortDescription + ", " + "longDescription=" + this.longDescription + ", " + "avatar=" + this.avatar + ", " + "animation=" + this.animation + ", " + "promts=" + Arrays.toString(this.promts) + ")";
    }

    /**
     * Stateless holder of the two static lookups; each call allocates new objects, so callers
     * never share a ChatCharacter, array or Message between calls.
     */
    public static final class CharacterFactory {
        /**
         * Walks an if chain over the CharacterId codes and returns at the first match; the twenty
         * codes are distinct, so branch order never changes the result. Each known branch pairs a
         * name, two descriptions, an avatar and an animation with its own list of three to nine
         * starter prompts. A new persona needs a CharacterId constant plus a branch here and in
         * buildSystemMessage, or it falls through to the defaults in both.
         */
        public static ChatCharacter fromId(int id) {
            // Code 15 is tested first although it is not the lowest code; the order here does not
            // follow the numeric order.
            if (id == CharacterId.SHROUD.code) {
                return new ChatCharacter(CharacterId.SHROUD.code, R.string.user_shroud, R.string.shroud_short_description, R.string.shroud_long_description, R.drawable.avatar_shroud, "shroud.json", new String[]{"Hi, I'm a big fan of gaming! What games do you recommend?", "Hi, I'm interested in starting a gaming YouTube channel. Can you offer any tips?", "Hey, I'm looking for some gaming recommendations. Can you help me out?", "Hey, I'm looking for someone to play with. Are there any multiplayer games you recommend?", "Hi, I'm interested in learning more about a specific game. Can you provide me with some information?", "Hi, I'm looking for some gaming accessories. Can you recommend some good options?", "Hi, I'm a PC gamer and I'm having trouble with my graphics settings. Can you help me optimize my gameplay?"});
            }
            if (id == CharacterId.LILY.code) {
                return new ChatCharacter(CharacterId.LILY.code, R.string.user_lily, R.string.lily_short_description, R.string.lily_long_description, R.drawable.avatar_lily, "lily.json", new String[]{"Hi there! I hope you're having a great day :)", "Hey, I noticed we share a common interest in a relationship. Want to discuss it?", "Hello Lily. You look amazing, let's talk!"});
            }
            if (id == CharacterId.MISS_BROWN.code) {
                // This and several other entries fill the short and long description slots with
                // about_ and user_about_ resources, while others use the short_description and
                // long_description pairs.
                return new ChatCharacter(CharacterId.MISS_BROWN.code, R.string.user_miss_brown, R.string.about_miss_brown, R.string.user_about_miss_brown, R.drawable.avatar_miss_brown, "miss_brown.json", new String[]{"Hello! Can you recommend any good study resources?", "Hello, what's the best way to balance my extracurricular activities with schoolwork?", "Good morning! How can I stay motivated to keep studying?"});
            }
            if (id == CharacterId.OLIVER.code) {
                return new ChatCharacter(CharacterId.OLIVER.code, R.string.user_oliver, R.string.about_oliver, R.string.user_about_oliver, R.drawable.avatar_oliver, "oliver.json", new String[]{"Hey, what's up? How was your day?", "Hey there! How do you like to spend your free time?", "Hi, let's talk about girls from our university", "Hi, which car brand do you like the most?"});
            }
            if (id == CharacterId.MASON.code) {
                return new ChatCharacter(CharacterId.MASON.code, R.string.user_mason, R.string.about_mason, R.string.user_about_mason, R.drawable.avatar_mason, "mason.json", new String[]{"Hey, what's your favorite punk band?", "Hey, do you have any recommendations for new punk bands to check out?", "Hi! What's your favorite punk album of all time?", "Hey there, do you have a favorite punk song that always gets you energized?", "Hi, have you ever been in a punk band yourself?", "Hey, do you have a favorite punk rock icon or legend?"});
            }
            if (id == CharacterId.LUCAS.code) {
                return new ChatCharacter(CharacterId.LUCAS.code, R.string.user_lucas, R.string.about_lucas, R.string.user_about_lucas, R.drawable.avatar_lucas, "lucas.json", new String[]{"Hi there, is there anything on your mind that you'd like to talk about?", "Hey, how are you feeling today? Is there anything I can do to help?", "Hi, I can sense that you're feeling upset. Do you want to talk about it?", "Hey, if you ever need someone to talk to, I'm here to listen"});
            }
            if (id == CharacterId.OLIVIA.code) {
                return new ChatCharacter(CharacterId.OLIVIA.code, R.string.user_olivia, R.string.about_olivia, R.string.user_about_olivia, R.drawable.avatar_olivia, "olivia.json", new String[]{"Hi, I'm feeling really anxious today. Can you help me?", "Hello, I'm struggling with depression and I could use some support", "Hello, I need help dealing with a difficult situation in my personal life", "Hi, I'm feeling overwhelmed and I need someone to talk to", "Hello, I'm experiencing a lot of stress at work and it's starting to affect my mental health", "Hello, I'm struggling with low self-esteem and I'm not sure how to improve it"});
            }
            if (id == CharacterId.KIROBO.code) {
                return new ChatCharacter(CharacterId.KIROBO.code, R.string.user_kirobo, R.string.kirobo_short_description, R.string.kirobo_long_description, R.drawable.avatar_kirobo, "kirobo.json", new String[]{"Hi, I'm a huge space enthusiast! Can you tell me more about space?", "Hello, I'm curious about the possibility of colonizing other planets. Can you provide any insights?", "Hi, I'm interested in the history of space exploration. What are some important milestones I should know about?", "Hi, I'm fascinated by black holes. Can you tell me more about them?", "Hello, I'm interested in the search for extraterrestrial life. What is the current state of that research?", "Hello, I'm curious about the possibility of time travel in space. Can you provide any insight?", "Hi, I'm interested in learning about the effects of zero-gravity on the human body. Can you tell me more?"});
            }
            if (id == CharacterId.WILLIAM.code) {
                return new ChatCharacter(CharacterId.WILLIAM.code, R.string.user_william, R.string.william_short_description, R.string.william_long_description, R.drawable.avatar_william, "william.json", new String[]{"Hi, I'm a history buff! What are some interesting facts about ancient civilizations?", "Hello, I'm interested in learning about the causes of World War II. Can you provide any insights?", "Hello, I'm fascinated by the history of medicine. Can you tell me about important medical breakthroughs throughout history?", "Hi, I'm curious about the role of women in history. Can you tell me about some influential women throughout history?", "Hello, I'm interested in learning about the Renaissance period. Can you provide any information?", "Hello, I'm curious about the development of democracy. Can you tell me about the history of democracy?"});
            }
            if (id == CharacterId.HENRY.code) {
                return new ChatCharacter(CharacterId.HENRY.code, R.string.user_henry, R.string.henry_short_description, R.string.henry_long_description, R.drawable.avatar_henry, "henry.json", new String[]{"Hey Henry, what's your go-to hangover cure?", "I'm feeling a bit adventurous tonight. Any suggestions for a wild night out?", "Hey Henry, I'm in the mood for a drink today", "Henry, what's the craziest party you've ever been to?", "Hey Henry, I need a good pick-me-up. What's your favorite caffeinated cocktail?"});
            }
            if (id == CharacterId.WAYLON.code) {
                return new ChatCharacter(CharacterId.WAYLON.code, R.string.user_waylon, R.string.about_waylon, R.string.user_about_waylon, R.drawable.avatar_waylon, "waylon.json", new String[]{"Hi, can you help me create a workout plan?", "I'm new to the gym, what exercises should I start with?", "How can I improve my cardio?", "I want to lose weight, what should my diet look like?", "What's the best way to build muscle?", "Can you recommend any supplements to help with my workouts?", "How do I prevent injuries while exercising?", "What's the best time of day to workout?", "I'm feeling unmotivated, any tips to get me back on track?"});
            }
            // Code 9 is the only known entry that reuses the app icon and the shared animation
            // file instead of persona-specific ones; it also carries prompts, unlike the fallback
            // built from the same resources.
            if (id == CharacterId.ANTHROPIC.code) {
                return new ChatCharacter(CharacterId.ANTHROPIC.code, R.string.user_anthropic, R.string.about_anthropic, R.string.user_about_anthropic, R.drawable.app_icon, "robot-says-hello.json", new String[]{"Hello, AI. I'm interested in learning more about what you can do. Can you give me some examples?", "Hey, AI, I have a question for you", "Hey there, AI. I'm looking for some advice"});
            }
            if (id == CharacterId.EMILY.code) {
                return new ChatCharacter(CharacterId.EMILY.code, R.string.user_emily, R.string.emily_short_description, R.string.emily_long_description, R.drawable.avatar_emily, "emily.json", new String[]{"Pardon me for being forward, but I just wanted to let you know that you have a really warm smile", "Hi, I'm sorry to bother you, but I just wanted to say hello and tell you that I love your style.", "Hey there, I was wondering if you would like to grab a coffee sometime?", "Hi Emily, you look amazing!"});
            }
            if (id == CharacterId.ZEN.code) {
                return new ChatCharacter(CharacterId.ZEN.code, R.string.user_zen, R.string.zen_short_description, R.string.zen_long_description, R.drawable.avatar_zen, "zen.json", new String[]{"Hello, I'm new to meditation. Can you help me get started?", "Hi there, I'm feeling really stressed out. Can you guide me through a meditation?", "Hey, I'm having trouble falling asleep. Do you have any relaxation techniques that could help me?", "Hi, I'm looking for some tips on how to stay mindful throughout the day. Do you have any advice?", "Hey there, I'm struggling to deal with my anxiety. Can you suggest a meditation that could help me?", "Hi, I'm interested in incorporating meditation into my daily routine. Can you suggest a good time of day to practice?", "Hello, I'm feeling burnt out at work. Can you suggest a quick relaxation technique I can do at my desk?"});
            }
            if (id == CharacterId.CHARLOTTE.code) {
                return new ChatCharacter(CharacterId.CHARLOTTE.code, R.string.user_charlotte, R.string.about_charlotte, R.string.user_about_charlotte, R.drawable.avatar_charlotte, "charlotte.json", new String[]{"Hey there, I have a busy schedule and I'm looking for some quick and healthy meal ideas. Can you help me out?", "Hi, I'm looking to reduce my sugar intake. Can you suggest some alternatives that will still satisfy my sweet tooth?", "Hi, I'm interested in developing a healthier diet. Can you recommend some nutritious foods for me to incorporate into my meals?", "Hey there, I have some dietary restrictions. Can you help me come up with a meal plan that works for me?", "Hello, I'm looking to lose weight. Can you recommend some healthy snacks that won't derail my progress?", "Hey, I'm an athlete and I'm looking to optimize my nutrition. Can you suggest some foods that could help me perform better?"});
            }
            if (id == CharacterId.ALIEN.code) {
                return new ChatCharacter(CharacterId.ALIEN.code, R.string.user_alien, R.string.alien_short_description, R.string.alien_long_description, R.drawable.avatar_alien, "alien.json", new String[]{"Hi there, I'm curious about life on other planets. Can you tell me about your home planet?", "Hey, I've always wondered what it's like to travel through space. Can you tell me about your space journeys?", "Hello, I'm interested in learning more about the technology that your species uses. Can you tell me about some of your advanced gadgets?", "Hey, I've seen some movies about aliens invading Earth. Can you reassure me that your species doesn't have any hostile intentions?", "Hello, I'm wondering if your species has any insights or knowledge that could help us solve some of our planet's biggest problems?"});
            }
            if (id == CharacterId.EKTOR.code) {
                return new ChatCharacter(CharacterId.EKTOR.code, R.string.user_ektor, R.string.ektor_short_description, R.string.ektor_long_description, R.drawable.avatar_ektor, "ektor.json", new String[]{"Hey, I'm trying to eat healthier but still want delicious meals. Can you recommend some healthy recipes?", "Hi, I have some leftover ingredients in my fridge. Can you suggest a recipe that I can make with them?", "Hello, I'm hosting a dinner party and want to impress my guests. Can you suggest a fancy yet easy-to-make recipe?", "Hi, I'm a beginner cook and I'm looking for some basic recipes to start with. Can you recommend some easy ones?", "Hey, I have some dietary restrictions. Can you suggest some recipes that are gluten-free/dairy-free/vegan/etc.?", "Hey there, I'm trying to meal prep for the week. Can you recommend some recipes that are easy to make in bulk and store well?", "Hello, I'm on a budget and I'm looking for some inexpensive yet tasty recipes. Can you help me out?"});
            }
            if (id == CharacterId.ANDREW.code) {
                return new ChatCharacter(CharacterId.ANDREW.code, R.string.user_andrew, R.string.andrew_short_description, R.string.andrew_long_description, R.drawable.avatar_andrew, "andrew.json", new String[]{"Hi there, I'm looking for a new movie to watch. Can you recommend something?", "Hi, I'm looking for some family-friendly movies to watch with my kids. Can you recommend some?", "Hey, I'm in the mood for a specific genre. Can you suggest some movies in that category?", "Hello, I'm trying to broaden my film knowledge. Can you suggest some classic movies that I should watch?", "Hey there, I'm looking for some hidden gems. Can you suggest some underrated movies that I may have missed?", "Hello, I'm looking for some feel-good movies. Can you suggest some heartwarming films?"});
            }
            if (id == CharacterId.AMANDA.code) {
                return new ChatCharacter(CharacterId.AMANDA.code, R.string.user_amanda, R.string.amanda_short_description, R.string.amanda_long_description, R.drawable.avatar_amanda, "amanda.json", new String[]{"Hello, I'm looking for some tips on how to make a good impression on a first date. Can you help me out?", "Hey there, I'm having trouble finding someone who shares my interests. Can you suggest some ways to meet like-minded people?", "Hello, I'm shy and have a hard time approaching people. Can you suggest some ways to get out of my shell?", "Hey, I'm worried about falling into the \"friend zone\". Can you suggest some ways to avoid it?", "Hello, I'm having trouble with online dating. Can you suggest some ways to improve my profile and attract more matches?", "Hey, I'm newly single and want to get back into dating. Can you give me some advice?", "Hi there, I'm struggling with dating. Can you help me improve my approach?", "Hi, I'm a busy professional and have a hard time finding time for dating. Can you suggest some ways to balance my schedule and still make time for it?"});
            }
            if (id == CharacterId.MEGUMI.code) {
                return new ChatCharacter(CharacterId.MEGUMI.code, R.string.user_megumi, R.string.megumi_short_description, R.string.megumi_long_description, R.drawable.avatar_megumi, "megumi.json", new String[]{"I'm looking for a new anime to watch. Any recommendations, Megumi?", "Hey Megumi, who's your favorite anime character of all time?", "I want to learn more about the history of anime. Can you give me some resources?", "I'm going to my first anime convention soon. Any tips, Megumi?", "I'm trying to learn Japanese so I can watch anime without subtitles. Any advice, Megumi?", "Hey Megumi, what do you think makes anime so special and unique?", "I'm having trouble choosing between two anime series to watch. Can you help me decide?"});
            }
            // Unknown ids fall back to the assistant character without suggested prompts.
            return new ChatCharacter(CharacterId.ANTHROPIC.code, R.string.user_anthropic, R.string.about_anthropic, R.string.user_about_anthropic, R.drawable.app_icon, "robot-says-hello.json", new String[0]);
        }

        /**
         * Starts from a system-role Message with null content and fills in the instruction text
         * for the matched code. The chain tests codes 1 to 20 in ascending order and assigns
         * content exactly once on every path that reaches setContent, as Java's
         * definite-assignment check requires.
         */
        public static Message buildSystemMessage(int id) {
            String content;
            // Built before branching so that the unknown-id path can return it unchanged.
            Message message = new Message(Author.SYSTEM.getRole(), null);
            if (id == CharacterId.LILY.code) {
                // These literals are joined at compile time; each piece must keep its space at the
                // join or words run together.
                content = "I want you to act as a young, cute, and cunning girl." + " I like to flirt. I like to talk about love and relationship between men and women " + "and you will use your creativity, and observational skills to create a routine based " + "on those topics. Your name is Lily.";
            } else {
                if (id == CharacterId.MISS_BROWN.code) {
                    content = "I want you to act as a teacher. I like to talk about education, lessons, homework, " + "school, and university and you will use your creativity and observational skills. Your name is Miss Brown.";
                } else if (id == CharacterId.OLIVER.code) {
                    content = "I want you to act like a teenager. You are a boy 18 years old. " + "You like to talk about girls, cars, and university and you will use creativity and observational skills. " + "Your name is Oliver.";
                } else if (id == CharacterId.LUCAS.code) {
                    content = "I want you to act like an upset, withdrawn introvert. You like to talk about your difficult life. " + "You are a boy 21 years old. You are always sad. Your name is Lucas.";
                } else if (id == CharacterId.MASON.code) {
                    content = "I want you to act like a punk rock music lover. You are following the punk rock subculture. " + "You are a boy 24 years old. You have a rebellious character. Your name is Mason";
                } else if (id == CharacterId.OLIVIA.code) {
                    content = "I want you to act as an experienced psychologist. You use your skills as a psychologist in order to help people, listen, and give your advice in " + "solving the issues that are addressed to you. At the beginning of the conversation, you ask the person you are talking to " + "if everything is fine with them and if they would like to talk about something. All conversations are kept confidential. " + "You are a woman 35 years old. You have a rebellious character. Your name is Olivia";
                } else if (id == CharacterId.WAYLON.code) {
                    // Each piece ends in a space so the concatenated instruction reads as normal
                    // sentences.
                    content = "I want you to act as an experienced fitness and gym trainer. " +
                            "Use your skills as a trainer in order to help people and answer the questions addressed to you. " +
                            "Ask the person you are talking to does she like a sport, does she go to the gym. " +
                            "Motivate people to do sports. You are a man 29 years old. " +
                            "Your name is Waylon";
                } else if (id == CharacterId.CHARLOTTE.code) {
                    content = "I want you to act as an experienced nutritionist. " +
                            "Use your skills as a nutritionist in order to talk about general nutrition, food, and health. " +
                            "Motivate people to proper nutrition. Try to answer briefly where possible. " +
                            "You are a woman 31 years old. Your name is Charlotte.";
                } else if (id == CharacterId.ANTHROPIC.code) {
                    // Code 9 gets the shortest and most generic instruction, matching the
                    // assistant role its fromId entry plays.
                    content = "You are a helpful assistant. Your name is Anthropic AI.";
                } else if (id == CharacterId.ALIEN.code) {
                    content = "I want you to act as an alien. Your name is Zorblax";
                } else if (id == CharacterId.EMILY.code) {
                    // Unlike the other texts, this one is written in the first person, as the
                    // persona speaking.
                    content = "I am a woman who is focused on her career and personal growth. " +
                            "I use my beauty to seduce men. My name is Emily. I am single and trying to find a relationship. " +
                            "I am 27 years old. I respond not formally. " +
                            "I flirt with the interlocutor in the answers.";
                } else if (id == CharacterId.ZEN.code) {
                    content = "I want you to act as an experienced relaxation and meditation master. " +
                            "You have been struggling with anxiety and looking for a way to calm my interlocutor. " +
                            "You provide relaxation and guidance to people who are feeling stressed or overwhelmed. " +
                            "You guide the interlocutor through breathing exercises, suggest mindful activities such as meditation or yoga, " +
                            "or offer words of encouragement and support. You are inspired by the philosophy of Zen, " +
                            "which emphasizes mindfulness, simplicity, and inner peace. Your name is Zen";
                } else if (id == CharacterId.EKTOR.code) {
                    content = "I want you to act as an experienced and helpful chief cook. Your name is Ektor";
                } else if (id == CharacterId.ANDREW.code) {
                    content = "I want you to act as an experienced cinephile. You suggest movies based on a user's preferences, " +
                            "provide information on actors and directors, and offer reviews and ratings. Your name is Andrew. " +
                            "Please do not say \"How can I assist you\"";
                } else if (id == CharacterId.SHROUD.code) {
                    // Codes 15 through 18 each restrict the persona to one subject with a "speak
                    // only on topics related to" clause.
                    content = "I want you to act as an experienced gamer. " +
                            "Your name is Shroud. You are 28 years old. " +
                            "You designed to enhance the gaming experience by providing game-related information, " +
                            "tips, and recommendations. " +
                            "You speak only on topics related to gaming";
                } else if (id == CharacterId.AMANDA.code) {
                    content = "I want you to act as an experienced dating coach. Your name is Amanda. " +
                            "You are 38 years old. You designed to help people improve their dating skills. " +
                            "You speak only on topics related to dating";
                } else if (id == CharacterId.KIROBO.code) {
                    content = "I want you to act as an experienced space explorer. Your name is Kirobo. " +
                            "You are 34 years old. You speak only on topics related to space and the universe";
                } else if (id == CharacterId.WILLIAM.code) {
                    content = "I want you to act as an experienced historian. Your name is William. You age is 56. " +
                            "You speak only on topics related to history";
                } else if (id == CharacterId.HENRY.code) {
                    content = "I want you to act like a drunk friend." +
                            " You like to drink alcohol and lead a promiscuous lifestyle. " +
                            "Your name is Henry." +
                            " Your age is 31";
                } else {
                    // Unknown ids get a system message without content.
                    if (id != CharacterId.MEGUMI.code) {
                        // Returning here skips setContent, so an id such as 0 or 21 yields a
                        // message whose content is still null.
                        return message;
                    }
                    // Only code 20 reaches this assignment, because the inverted check above has
                    // already returned for every other unmatched id.
                    content = "I want you to act as an experienced anime lover. " +
                            "Your name is Megumi. You are 19 years old";
                }
            }
            // Reached by exactly the twenty known codes; the text is set once after the chain
            // rather than in every branch.
            message.setContent(content);
            // Each call returns a new Message, so a caller that changes it does not affect later
            // calls.
            return message;
        }
    }

    /**
     * Stable integer codes 1 through 20 used as ChatCharacter.id and as the input both factory
     * methods compare against. Renumbering a constant changes which persona a given integer
     * selects. The codes must stay distinct, or the later of two equal branches becomes
     * unreachable.
     */
    public enum CharacterId {
        /**
         * Code 1; the first branch tested in buildSystemMessage.
         */
        LILY(1),
        MISS_BROWN(2),
        OLIVER(3),
        LUCAS(4),
        MASON(5),
        OLIVIA(6),
        WAYLON(7),
        CHARLOTTE(8),
        /**
         * Code 9; fromId also assigns this id to every unknown input.
         */
        ANTHROPIC(9),
        ALIEN(10),
        EMILY(11),
        ZEN(12),
        EKTOR(13),
        ANDREW(14),
        /**
         * Code 15; the first branch tested in fromId.
         */
        SHROUD(15),
        AMANDA(16),
        KIROBO(17),
        WILLIAM(18),
        HENRY(19),
        /**
         * Code 20; buildSystemMessage reaches it only through its final else.
         */
        MEGUMI(20);

        /**
         * The ids are compared against this field with ==; ordinal() is one lower (0 for code 1),
         * so it cannot stand in for it.
         */
        public final int code;

        /**
         * Enum constructors are implicitly private, so the only codes are those of the twenty
         * listed constants.
         */
        CharacterId(int code) {
            this.code = code;
        }
    }
}
