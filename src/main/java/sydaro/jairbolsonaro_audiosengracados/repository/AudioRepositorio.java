/*
 * Builds and hands out fixed catalogues of playable clips, each an Audio made from a title string
 * and an Android raw resource id, split into a short list, a long list and a premium list. Each
 * list is held in a field that starts null and is filled on the first call to its getter by a
 * fixed run of add calls. After that the getter returns a fresh ArrayList copy, so callers can
 * sort or trim what they get without touching the cached list. The constructor fills all four
 * fields up front, so the lazy branches run only during construction. The combined list is the
 * short list followed by the long list; premium entries stay apart and come only from their own
 * getter.
 */
package sydaro.jairbolsonaro_audiosengracados.repository;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one cached set of catalogues per instance; two instances each build their own lists with
 * their own Audio objects.
 */
public class AudioRepositorio {

    /**
     * Short entries followed by long entries, in insertion order. With 71 short and 50 long
     * entries this holds 121 items. Titles added to both source lists show up twice here, each
     * with its own resource id, because nothing removes duplicates.
     */
    private List<Audio> audios;
    /**
     * Holds 100 entries, added in roughly alphabetical order of title; it is never merged into
     * audios.
     */
    private List<Audio> audiosPremium;
    /**
     * Filled only by adicionarAudiosCurtos, and null only until the first call to
     * getAudiosCurtosLista.
     */
    private List<Audio> audioCurtosLista;
    /**
     * Filled only by adicionarAudiosLongos, and null only until the first call to
     * getAudioLongosLista.
     */
    private List<Audio> audioLongosLista;

    /**
     * Each getter finds its field null, creates and fills the list, and returns a copy. The
     * assignment then replaces the field with that copy, which has the same entries in the same
     * order. getTodosAudios runs last and finds the short and long fields already set, so it
     * merges them without running either fill method a second time.
     */
    public AudioRepositorio() {
        this.audioCurtosLista = getAudiosCurtosLista();
        this.audioLongosLista = getAudioLongosLista();
        this.audiosPremium = getAudiosPremium();
        this.audios = getTodosAudios();
    }

    /**
     * Returns the short and long clips as one new list; premium clips are not included.
     */
    public List<Audio> getTodosAudios() {
        // The null check makes the merge happen once per instance; without it every call would
        // append another 121 entries to the cached list.
        if (audios == null) {
            audios = new ArrayList<>();
            // Short entries go in first, so for the current data indexes 0 to 70 are short clips
            // and 71 to 120 are long ones. If either source field is still null, the getters
            // called here build it before the merge.
            audios.addAll(getAudiosCurtosLista());
            audios.addAll(getAudioLongosLista());
        }
        // A copy is returned so that adding to, removing from or reordering the caller's list
        // leaves the cache unchanged. The copy holds the same Audio references, so it is the list
        // that is separate, not the elements.
        return new ArrayList<>(audios);
    }

    /**
     * Returns a new list with the 71 short clips in the order adicionarAudiosCurtos adds them.
     */
    public List<Audio> getAudiosCurtosLista() {
        if (audioCurtosLista == null) {
            audioCurtosLista = new ArrayList<>();
            // Reached only while the field is null, so the 71 adds run once per instance. Calling
            // adicionarAudiosCurtos again on a filled list would append a second set of every
            // entry.
            adicionarAudiosCurtos();
        }
        // A fresh copy on each call means two callers never share or change each other's list.
        return new ArrayList<>(audioCurtosLista);
    }

    /**
     * Returns a new list with the 50 long clips in the order adicionarAudiosLongos adds them.
     */
    public List<Audio> getAudioLongosLista() {
        if (audioLongosLista== null) {
            audioLongosLista = new ArrayList<>();
            // The list must exist before this call, because the fill method appends to the field
            // directly and would throw NullPointerException on null.
            adicionarAudiosLongos();
        }
        // A fresh copy on each call, as with the other getters, so the cached long list keeps its
        // 50 entries whatever callers do with the result.
        return new ArrayList<>(audioLongosLista);
    }

    /**
     * Builds the premium catalogue inline instead of in a separate fill method, and returns a copy
     * of it. Its 100 entries are reachable only through this method.
     */
    public List<Audio> getAudiosPremium() {

        // Same once-only guard as the other getters; without it, every call would append 100 more
        // entries to the cached list.
        if (audiosPremium == null) {
            audiosPremium = new ArrayList<>();
            // Each line pairs a title string with a generated R.raw constant. The order of these
            // lines is the order callers receive.
            audiosPremium.add(new Audio("A economia vê depois",R.raw.a_economia_ve_depois));
            audiosPremium.add(new Audio("A globo esta com crise de abstinência",R.raw.a_globo_esta_com_crise_de_abstinencia));
            audiosPremium.add(new Audio("A mulher marca a data",R.raw.a_mulher_marca_a_data));
            audiosPremium.add(new Audio("A rede globo não presta",R.raw.a_rede_globo_nao_presta));
            audiosPremium.add(new Audio("A verdade vós libertará",R.raw.a_verdade_vos_libertara));
            audiosPremium.add(new Audio("Aos poucos",R.raw.aos_poucos));
            audiosPremium.add(new Audio("Argentina é o país que mais morre gente",R.raw.argentina_e_o_pais_que_mais_morre_gente));
            audiosPremium.add(new Audio("As coisas foram acontecendo",R.raw.as_coisas_foram_acontecendo));
            audiosPremium.add(new Audio("Boa noite",R.raw.boa_noite));
            audiosPremium.add(new Audio("Boa sorte",R.raw.boa_sorte));
            audiosPremium.add(new Audio("Boa tarde",R.raw.boa_tarde));
            audiosPremium.add(new Audio("Cala a boca atrás ai por favor",R.raw.cala_a_boca_atras_ai_por_favor));
            audiosPremium.add(new Audio("Cheio de mimimi",R.raw.cheio_de_mimimi));
            audiosPremium.add(new Audio("Comam mortadela",R.raw.comam_mortadela));
            audiosPremium.add(new Audio("Conhecereis a verdade",R.raw.conhecereis_a_verdade));
            audiosPremium.add(new Audio("Copa américa no SBT",R.raw.copa_america_no_sbt));
            audiosPremium.add(new Audio("Covardia",R.raw.covardia));
            audiosPremium.add(new Audio("Deixa eu falar",R.raw.deixa_eu_falar));
            audiosPremium.add(new Audio("Deu azar",R.raw.deu_azar));
            audiosPremium.add(new Audio("Deus acima de tudo",R.raw.deus_acima_de_tudo));
            audiosPremium.add(new Audio("Deus, pátria e família",R.raw.deus_patria_familia));
            audiosPremium.add(new Audio("Devemos dar graças a Deus",R.raw.devemos_dar_gracas_a_deus));
            audiosPremium.add(new Audio("Dispenso essas porcarias todas",R.raw.dispenso_essas_porcarias_todas));
            audiosPremium.add(new Audio("É como um casamento",R.raw.e_como_casamento));
            audiosPremium.add(new Audio("É de qualidade",R.raw.e_de_qualidade));
            audiosPremium.add(new Audio("E eu desafio",R.raw.e_eu_desafio));
            audiosPremium.add(new Audio("E eu estou com vocês",R.raw.e_eu_estou_com_voces));
            audiosPremium.add(new Audio("É muito bom estar entre amigos",R.raw.e_muito_bom_estar_entre_amigos));
            audiosPremium.add(new Audio("É um prazer imenso estar aqui",R.raw.e_um_prazer_imenso_estar_aqui));
            audiosPremium.add(new Audio("É uma podridão",R.raw.e_uma_podridao));
            audiosPremium.add(new Audio("Ele tem uma missão para cada um de nós",R.raw.ele_tem_uma_missao_para_cada_um_de_nos));
            audiosPremium.add(new Audio("Ele vai dar uma super propina",R.raw.ele_vai_dar_uma_super_propina));
            audiosPremium.add(new Audio("Esquisito",R.raw.esquisito));
            audiosPremium.add(new Audio("Essa cabeça tá cheia",R.raw.essa_cabeca_ta_cheia));
            audiosPremium.add(new Audio("Essa globo é uma merda de imprensa",R.raw.essa_globo_e_uma_merda_de_imprensa));
            audiosPremium.add(new Audio("Estamos fazendo a coisa certa",R.raw.estamos_fazendo_a_coisa_certa));
            audiosPremium.add(new Audio("Eu cuido da minha vida",R.raw.eu_cuido_da_minha_vida));
            audiosPremium.add(new Audio("Eu estarei no meio de vocês",R.raw.eu_estarei_no_meio_de_voces));
            audiosPremium.add(new Audio("Eu estou com vocês",R.raw.eu_estou_com_voces));
            audiosPremium.add(new Audio("Eu lembro de você lá",R.raw.eu_lembro_de_voce_la));
            audiosPremium.add(new Audio("Eu não mandei fechar igrejas",R.raw.eu_nao_mandei_fechar_igrejas));
            audiosPremium.add(new Audio("Eu não tenho que responder perguntas de",R.raw.eu_nao_tenho_que_responder_perguntas));
            audiosPremium.add(new Audio("Eu não tirei emprego de ninguém",R.raw.eu_nao_tirei_emprego_de_ninguem));
            audiosPremium.add(new Audio("Eu que estou com vocês",R.raw.eu_que_estou_com_voces));

            // Blank lines separate runs of titles by initial letter; they have no effect on the
            // list, and an entry placed out of alphabetical order still keeps its position.
            audiosPremium.add(new Audio("Folha de SP não serve nem pra limpar chiqueiro",R.raw.folha_de_sp_nao_serve_nem_pra_limpar_chiqueiro));
            audiosPremium.add(new Audio("hahahahahahahahahaaahah",R.raw.hahahahahahahah));
            audiosPremium.add(new Audio("Independente das consequências",R.raw.independente_das_consequencias));
            audiosPremium.add(new Audio("Isso não é virtude",R.raw.isso_nao_e_virtude));
            audiosPremium.add(new Audio("Jornalismo canalha",R.raw.jornalismo_canalha));
            audiosPremium.add(new Audio("Lula não consegue",R.raw.lula_nao_consegue));

            audiosPremium.add(new Audio("Mas Lula fala?",R.raw.mas_lula_fala));
            audiosPremium.add(new Audio("MP não proibiu o da petralhada",R.raw.mp_nao_proibiu_o_da_petralhada));
            audiosPremium.add(new Audio("MST não tá invadindo mais",R.raw.mst_nao_ta_invadindo_mais));
            audiosPremium.add(new Audio("Muito obrigado pela missão",R.raw.muito_obrigado_pela_missao));

            audiosPremium.add(new Audio("Não é só colocar máscara?",R.raw.nao_e_so_colocar_mascara));
            audiosPremium.add(new Audio("Não existe comprovação científica",R.raw.nao_existe_comprovacao_cientifica));
            audiosPremium.add(new Audio("Não existe nada mais sagrado",R.raw.nao_existe_nada_mais_sagrado));
            audiosPremium.add(new Audio("Não nos vencerão",R.raw.nao_nos_vencerao));
            audiosPremium.add(new Audio("Não serve nem pra limpar chiqueiro",R.raw.nao_serve_nem_pra_limpar_chiqueiro));
            audiosPremium.add(new Audio("Não só falo, mas pratico a verdade",R.raw.nao_so_fala_mas_pratica_a_verdade));
            audiosPremium.add(new Audio("Não tem culhão para isso",R.raw.nao_tem_culhao_pra_isso));

            audiosPremium.add(new Audio("Nós somos vocês",R.raw.nos_somos_voces));

            audiosPremium.add(new Audio("O Brasil é o 4º país que mais vacina",R.raw.o_brasil_e_o_4_pais_que_mais_vacina));
            audiosPremium.add(new Audio("O dinheiro é para vocês",R.raw.o_dinheiro_e_pra_voces));
            audiosPremium.add(new Audio("O meu governo não fechou nada",R.raw.o_meu_governo_nao_fechou_nada));
            audiosPremium.add(new Audio("O norte que devo seguir...",R.raw.o_norte_que_devo_seguir));
            audiosPremium.add(new Audio("Obrigado, pessoal",R.raw.obrigado_pessoal));
            audiosPremium.add(new Audio("Os motociclistas não mais pagarão pedágio",R.raw.os_motociclistas_nao_mais_pagarao_pedagios));

            audiosPremium.add(new Audio("Parabéns",R.raw.parabens));
            audiosPremium.add(new Audio("Parabéns a todos vocês",R.raw.parabens_a_todos_voces));
            audiosPremium.add(new Audio("Parou por quê? Por que parou?",R.raw.parou_porque_porque_parou));
            audiosPremium.add(new Audio("Perderam a renda",R.raw.perderam_a_renda));
            audiosPremium.add(new Audio("Perdeu mais uma globo",R.raw.perdeu_mais_uma_globo));
            audiosPremium.add(new Audio("Pode ter enfiado em outro lugar",R.raw.pode_ter_enfiado_em_outro_lugar));
            audiosPremium.add(new Audio("Por que eles não falam isso?",R.raw.porque_eles_nao_falam_isso));

            audiosPremium.add(new Audio("Quando se trata com seriedade",R.raw.quando_se_trata_com_seriedade));
            audiosPremium.add(new Audio("Quem dá o norte são vocês",R.raw.quem_da_o_norte_sao_voces));
            audiosPremium.add(new Audio("Quem não gostar de mim...",R.raw.quem_nao_gostar_de_mim));

            audiosPremium.add(new Audio("Renan Calheiros siga o meu exemplo",R.raw.renan_calheiros_siga_o_meu_exemplo));

            audiosPremium.add(new Audio("Se é pra todo mundo ficar em casa",R.raw.se_e_pra_todo_mundo_ficar_em_casa));
            audiosPremium.add(new Audio("Se fores frouxo",R.raw.se_fores_frouxo));
            audiosPremium.add(new Audio("Se não for através da verdade",R.raw.se_nao_for_atraves_da_verdade));
            audiosPremium.add(new Audio("Sem um ato sequer de corrupção",R.raw.sem_um_ato_sequer_de_corrupcao));
            audiosPremium.add(new Audio("Só na fraude o nove dedos volta",R.raw.so_na_fraude_o_nove_dedos_volta));
            audiosPremium.add(new Audio("Somos todos iguais",R.raw.somos_todos_iguais));
            audiosPremium.add(new Audio("Sua excelência",R.raw.sua_excelencia));

            audiosPremium.add(new Audio("Tá feliz agora?",R.raw.ta_feliz_agora));
            audiosPremium.add(new Audio("Tem Deus no coração",R.raw.tem_deus_no_coracao));
            audiosPremium.add(new Audio("Temos dois inimigos",R.raw.temos_dois_inimigos));
            audiosPremium.add(new Audio("Temos que enfrentar o problema",R.raw.temos_que_enfrentar_o_problema));
            audiosPremium.add(new Audio("Todo comércio fechado",R.raw.todo_comercio_fechado));
            audiosPremium.add(new Audio("Tudo bem?",R.raw.tudo_bem));

            audiosPremium.add(new Audio("Um ladrão de nove dedos",R.raw.um_ladrao_de_nove_dedos));
            audiosPremium.add(new Audio("Um país que comprou vacina ano passado?",R.raw.um_pais_que_comprou_vacina_ano_passado));
            audiosPremium.add(new Audio("Uma coisa esquisita",R.raw.uma_coisa_esquisita));

            audiosPremium.add(new Audio("Vai se dar mal",R.raw.vai_se_dar_mal));
            audiosPremium.add(new Audio("Vários países estão fazendo isso",R.raw.varios_paises_estao_fazendo_isso));
            audiosPremium.add(new Audio("Você devia ter vergonha na cara",R.raw.voce_devia_ter_vergonha_na_cara));
            audiosPremium.add(new Audio("Vocês não ajudam em nada",R.raw.voces_nao_ajudam_em_nada));
            audiosPremium.add(new Audio("Vocês não prestam",R.raw.voces_nao_prestam));
        }
        // The copy protects the cached premium list from edits made by callers.
        return new ArrayList<>(audiosPremium);
    }

    /**
     * Appends 50 entries to audioLongosLista. It relies on getAudioLongosLista having just set the
     * field to an empty list, since it neither creates the list nor checks it for null.
     */
    private void adicionarAudiosLongos() {

        audioLongosLista.add(new Audio("Péssima imprensa",R.raw.pessima_imprensa));
        audioLongosLista.add(new Audio("Eu desconfio de você também",R.raw.eu_desconfio_de_voce_tambem));
        audioLongosLista.add(new Audio("A resposta que você merece",R.raw.a_resposta_que_voce_merece));
        audioLongosLista.add(new Audio("Não vem com essa conversinha",R.raw.nao_vem_com_essa_conversinha));
        // Resource names such as l1 do not echo the title, so the title string is the only
        // readable label here. When reordering, keep each title on the same line as its resource
        // id.
        audioLongosLista.add(new Audio("Eu estou perto de você aqui",R.raw.l1));
        // The same title text is also added to the short list with a different resource id, so
        // getTodosAudios returns two entries with this title.
        audioLongosLista.add((new Audio("Me chama de corrupto, p****",R.raw.l2)));
        audioLongosLista.add((new Audio("Pra que anunciar na Globo?",R.raw.pra_que_anuncia_na_globo)));
        audioLongosLista.add((new Audio("Presidente honesto",R.raw.presidente_honesto)));
        audioLongosLista.add((new Audio("Senhor Roberto Marinho",R.raw.senhor_roberto_marinho)));
        audioLongosLista.add((new Audio("Da pra estocar vento aqui?",R.raw.n11)));
        audioLongosLista.add((new Audio("Temos que lutar nessa linha",R.raw.n12)));
        audioLongosLista.add((new Audio("E eu tambem arranco",R.raw.n17)));
        audioLongosLista.add((new Audio("Pergunta pra estuprada",R.raw.l4)));
        audioLongosLista.add((new Audio("Isso é uma patifaria",R.raw.isso_e_uma_patifaria)));
        audioLongosLista.add((new Audio("Essa eu não sei",R.raw.l5)));
        audioLongosLista.add((new Audio("Novelas da globo",R.raw.novelas_da_globo)));
        audioLongosLista.add((new Audio("O vermelho não é do PT",R.raw.o_vermelho_nao_e_do_pt)));
        audioLongosLista.add((new Audio("Você quer ir ás ruas comigo?",R.raw.l6)));
        audioLongosLista.add((new Audio("Faltou a anistia declarar que",R.raw.l7)));
        audioLongosLista.add((new Audio("A folha de SP já está julgando",R.raw.l8)));
        audioLongosLista.add((new Audio("Só uns dois calções e uma camisa",R.raw.l9)));
        audioLongosLista.add((new Audio("Quem nasceu, tá preso, respondendo processo",R.raw.l10)));
        audioLongosLista.add((new Audio("Tinha que ser de um prédio",R.raw.l11)));
        audioLongosLista.add((new Audio("Aplique-nos a prova do ENEM",R.raw.l12)));
        audioLongosLista.add((new Audio("Perderam tempo comigo",R.raw.n7)));
        audioLongosLista.add((new Audio("Quem lê, tá desinformado",R.raw.n8)));
        audioLongosLista.add((new Audio("Esse pessoal é escória do mundo",R.raw.l13)));
        audioLongosLista.add((new Audio("Ele não sabe nem onde mora",R.raw.l14)));
        audioLongosLista.add((new Audio("Deus, família e Brasil",R.raw.l15)));
        audioLongosLista.add((new Audio("E você é fácil de acertar, inclusive",R.raw.l16)));
        audioLongosLista.add((new Audio("Um bandido, tá preso, condenado",R.raw.l17)));
        audioLongosLista.add((new Audio("Você quer combater uma guerra no RJ com flor?",R.raw.l19)));
        audioLongosLista.add((new Audio("Meus parabéns, vocês estam falando",R.raw.l20)));
        audioLongosLista.add((new Audio("Dilma colocou um montão de terroristas",R.raw.l21)));
        audioLongosLista.add((new Audio("Tô no prédio certo, pessoal?",R.raw.l23)));
        audioLongosLista.add((new Audio("A barriga do Lula",R.raw.n1)));
        audioLongosLista.add((new Audio("Mas nem por isso eu te acuso de ser",R.raw.n4)));
        audioLongosLista.add((new Audio("E deixa eu terminar o racicionio",R.raw.n5)));
        audioLongosLista.add((new Audio("Primeiro, vocês da folha de SP",R.raw.l24)));
        audioLongosLista.add((new Audio("Se estivesse feito, estava preso",R.raw.l25)));
        audioLongosLista.add((new Audio("Porque ela gosta de um shopping",R.raw.l26)));
        audioLongosLista.add((new Audio("Nenhuma, tô até sorrindo para você aqui",R.raw.l27)));
        audioLongosLista.add((new Audio("E tem que se fod** e acabou",R.raw.l28)));
        // This title also appears in the short list under another resource id, so the combined
        // list carries both.
        audioLongosLista.add((new Audio("A maioria ali é militante",R.raw.l29)));
        audioLongosLista.add((new Audio("Nunca vi um condenado voltar",R.raw.l30)));
        audioLongosLista.add((new Audio("Não vou ceder pressão nenhuma",R.raw.l31)));
        audioLongosLista.add((new Audio("Querem me atingir? Venham pra cima de mim",R.raw.l32)));
        audioLongosLista.add((new Audio("É sempre a mesma pergunta",R.raw.l33)));
        audioLongosLista.add((new Audio("Eu não acho nada",R.raw.l34)));
        // Which list an entry joins is set only by the method that adds it; this long entry's
        // resource name follows the same naming pattern as many short-list entries.
        audioLongosLista.add((new Audio("Quem entendia afundou o Brasil",R.raw.c26)));

    }

    /**
     * Appends 71 entries to audioCurtosLista. Like adicionarAudiosLongos, it expects the field to
     * have just been set to an empty list by its getter and adds no entries of its own to guard
     * against repeats.
     */
    private void adicionarAudiosCurtos() {
        // The first entry added here ends up at index 0 of both the short list and the combined
        // list.
        audioCurtosLista.add((new Audio("Mentindo descaradamente",R.raw.mentindo_descaradamente)));
        audioCurtosLista.add((new Audio("Passe bem",R.raw.passe_bem)));
        audioCurtosLista.add((new Audio("Patifaria",R.raw.patifaria)));
        audioCurtosLista.add((new Audio("Não tem prestígio nenhum",R.raw.nao_tem_prestigio_nenhum)));
        audioCurtosLista.add((new Audio("Tomem vergonha na cara",R.raw.tomem_vergonha_na_cara)));
        audioCurtosLista.add((new Audio("Vou te processar por homofobia",R.raw.vou_te_processar_por_homofobia)));
        audioCurtosLista.add((new Audio("Cala boca nao perguntei nada",R.raw.cala_boca_nao_perguntei_nada)));
        audioCurtosLista.add((new Audio("Vou dar uma banana para vocês",R.raw.vou_dar_uma_banana_pra_vcs)));
        audioCurtosLista.add((new Audio("Vocês não que o Brasil não tem dinheiro",R.raw.voces_nao)));
        audioCurtosLista.add((new Audio("Você pretende se casar comigo um dia?",R.raw.voce_pretende_se_casar_comigo)));
        audioCurtosLista.add((new Audio("Todo mundo na miséria",R.raw.todo_mundo_na_miseria)));
        audioCurtosLista.add((new Audio("Respondam porra",R.raw.respondam_porra)));
        audioCurtosLista.add((new Audio("Pergunta pra tua mãe",R.raw.pergunta_pra_tuamae)));
        audioCurtosLista.add((new Audio("Perai, perai, perai",R.raw.perai_perai)));
        audioCurtosLista.add(new Audio("Não tem credibilidade",R.raw.nao_tem_credibilidade));
        audioCurtosLista.add(new Audio("Canalhas, Canalhas",R.raw.c1));
        audioCurtosLista.add(new Audio("Hahahahahahahahaha",R.raw.c2));
        audioCurtosLista.add(new Audio("Ele é um frouxo",R.raw.c3));
        audioCurtosLista.add(new Audio("E tem que se fod***",R.raw.c4));
        audioCurtosLista.add((new Audio("Ta de brincadeira, né",R.raw.c5)));
        audioCurtosLista.add((new Audio("A imprensa ajuda falando a verdade",R.raw.n2)));
        audioCurtosLista.add((new Audio("Eu to respondendo, fica quieto!",R.raw.n13)));
        audioCurtosLista.add((new Audio("A petralhada vai chorar",R.raw.c6)));
        audioCurtosLista.add((new Audio("Eu detesto o PT",R.raw.c7)));
        audioCurtosLista.add((new Audio("E o que eu estou fazendo aqui?",R.raw.e_o_que_eu_estou_fazendo_aqui)));
        audioCurtosLista.add((new Audio("Mas o que é isso, Maria do Rosário",R.raw.c8)));
        audioCurtosLista.add((new Audio("Pergunta idiota",R.raw.c9)));
        audioCurtosLista.add((new Audio("Vai queimar tua rosqu****",R.raw.c10)));
        audioCurtosLista.add((new Audio("Vagabundo e ladrão",R.raw.c11)));
        audioCurtosLista.add((new Audio("Tô me lixando",R.raw.c13)));
        audioCurtosLista.add((new Audio("Vivem das tetas do governo",R.raw.c14)));
        audioCurtosLista.add((new Audio("Você tá me ofendendo",R.raw.c15)));
        audioCurtosLista.add((new Audio("Bem, obrigado pessoal",R.raw.c16)));
        audioCurtosLista.add((new Audio("A única recordação é uma multa",R.raw.c17)));
        audioCurtosLista.add((new Audio("Chega da mariquice",R.raw.c18)));
        audioCurtosLista.add((new Audio("Me desculpe",R.raw.c19)));
        audioCurtosLista.add((new Audio("Acabou",R.raw.c20)));
        audioCurtosLista.add((new Audio("O tempo todo atacando",R.raw.n9)));
        audioCurtosLista.add((new Audio("Presidiario presta depoimento",R.raw.n10)));
        audioCurtosLista.add((new Audio("É bom o pessoal Jair se acostumando",R.raw.n16)));
        audioCurtosLista.add((new Audio("Fica quieto!",R.raw.n14)));
        audioCurtosLista.add((new Audio("Se é da Folha, Folha fora",R.raw.n15)));
        audioCurtosLista.add((new Audio("Tá de brincadeira, pow",R.raw.c21)));
        audioCurtosLista.add((new Audio("Eu tenho nada haver com isso",R.raw.c22)));
        audioCurtosLista.add((new Audio("Onde? Não vi nenhuma",R.raw.c23)));
        audioCurtosLista.add((new Audio("Não é chifre, não",R.raw.c24)));
        audioCurtosLista.add((new Audio("O Brasil também tem meia dúzia",R.raw.c25)));
        audioCurtosLista.add((new Audio("Se não estivesse, não estaria sendo",R.raw.c27)));
        audioCurtosLista.add((new Audio("Não vai ser eu",R.raw.c28)));
        audioCurtosLista.add((new Audio("Vocês pertubam a gente, né",R.raw.c29)));
        audioCurtosLista.add((new Audio("Ta okay?",R.raw.c30)));
        audioCurtosLista.add((new Audio("Chora, agora, chora",R.raw.c31)));
        audioCurtosLista.add((new Audio("São vagabundos",R.raw.c32)));
        audioCurtosLista.add((new Audio("Eu, bomba, anos 90?",R.raw.c33)));
        audioCurtosLista.add((new Audio("A papuda lhe espera",R.raw.c34)));
        audioCurtosLista.add((new Audio("Dá que eu te dou outra",R.raw.c35)));
        audioCurtosLista.add((new Audio("Hahahahahahhahahahahahahahaha",R.raw.c36)));
        audioCurtosLista.add((new Audio("Pode beijar á vontade",R.raw.c37)));
        audioCurtosLista.add((new Audio("Você é um escroto",R.raw.c38)));
        audioCurtosLista.add((new Audio("Acabou a mamata",R.raw.n3)));
        audioCurtosLista.add((new Audio("Eu te perguntei alguma coisa?",R.raw.n6)));
        audioCurtosLista.add((new Audio("Não é um bando de cachacero",R.raw.c39)));
        // Shares its title with a long-list entry that has a different resource id; the two are
        // separate Audio objects and both reach getTodosAudios.
        audioCurtosLista.add((new Audio("Me chama de corrupto, p****",R.raw.c40)));
        audioCurtosLista.add((new Audio("Vá de retro, satanás",R.raw.c41)));
        audioCurtosLista.add((new Audio("Vai embora daqui, vai",R.raw.c42)));
        audioCurtosLista.add((new Audio("Ohh, Sherlock Holmes",R.raw.c43)));
        audioCurtosLista.add((new Audio("Temos aqui uma evangélica que defende",R.raw.c44)));
        audioCurtosLista.add((new Audio("É só você não estuprar, sequestrar",R.raw.c45)));
        // Shares its title with a long-list entry; any lookup by title across the combined list
        // finds the short one first, at a lower index.
        audioCurtosLista.add((new Audio("A maioria ali é militante",R.raw.c46)));
        audioCurtosLista.add((new Audio("São uns idiotas úteis",R.raw.c47)));
        // Last short entry, at index 70 of the short list and of the combined list, directly
        // before the first long entry at index 71.
        audioCurtosLista.add((new Audio("A senhora não pode me imterromper",R.raw.c48)));

    }
}
